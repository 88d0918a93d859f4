/*
 * Lists six check kinds, with no data or behaviour of their own.
 */
package app.validation;

/**
 * The kinds of check the validator's config knows.
 */
public enum ValidationType {
    EMAIL,
    PHONE,
    USERNAME,
    PASSWORD,
    OLDER_THAN_YEARS,
    CREDIT_CARD
}
