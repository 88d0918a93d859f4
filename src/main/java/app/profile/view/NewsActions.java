/*
 * Extends TextCallback with one void method that receives a NewsOutput item.
 */
package app.profile.view;

import app.obrabex.datainterfaces.models.NewsOutput;
import app.ui.callbacks.TextCallback;

public interface NewsActions extends TextCallback {

    void showNews(NewsOutput item);
}
