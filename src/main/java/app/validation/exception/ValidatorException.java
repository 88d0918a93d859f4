/*
 * An unchecked exception carrying only a message, so callers need not declare it.
 */
package app.validation.exception;

/**
 * Thrown when the validator is used before Validator.init has run.
 */
public class ValidatorException extends RuntimeException {
    public ValidatorException(String message) {
        super(message);
    }
}
