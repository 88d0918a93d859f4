/*
 * Three calls with no arguments: next step, previous step and retry load.
 */
package app.callbacks;

public interface StepListener {
    void onNextStep();
    void onPreviousStep();
    void retryLoad();
}
