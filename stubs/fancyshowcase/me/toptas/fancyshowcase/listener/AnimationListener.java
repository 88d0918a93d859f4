// Stand-in for FancyShowCaseView's AnimationListener (not served by any registry): only the members the app calls.
package me.toptas.fancyshowcase.listener;

/**
 * Told when a showcase has faded in and when it has faded out.
 */
public interface AnimationListener {

    void onEnterAnimationEnd();

    void onExitAnimationEnd();
}
