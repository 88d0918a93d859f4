/*
 * Stand-alone interface of three no-argument void callbacks with no supertype.
 */
package app.profile.view;

public interface ReportActions {

    void onReportStart();

    void onReportEnd();

    void onReportSent();
}
