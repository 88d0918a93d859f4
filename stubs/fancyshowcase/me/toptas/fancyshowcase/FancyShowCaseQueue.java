// Stand-in for FancyShowCaseView's FancyShowCaseQueue (not served by any registry): only the members the app calls.
package me.toptas.fancyshowcase;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Shows showcases one after another: the next one appears when the one before is dismissed, or
 * at once when one is skipped because it was shown before.
 */
public class FancyShowCaseQueue {

    private final Queue<FancyShowCaseView> queue = new ArrayDeque<>();

    public FancyShowCaseQueue add(FancyShowCaseView showCaseView) {
        queue.add(showCaseView);
        return this;
    }

    public void show() {
        FancyShowCaseView next = queue.poll();
        if (next != null) {
            next.show(this::show);
        }
    }
}
