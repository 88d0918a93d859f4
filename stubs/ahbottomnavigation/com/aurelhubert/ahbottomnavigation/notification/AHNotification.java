// Stand-in for AHBottomNavigation's AHNotification (not served by any registry): only the members the app calls.
package com.aurelhubert.ahbottomnavigation.notification;

/**
 * The badge of one tab: its text (null or empty for no badge) and colours.
 */
public class AHNotification {

    private String text;
    private int textColor;
    private int backgroundColor;

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /** True when there is no text, so no badge is shown. */
    public boolean isEmpty() {
        return text == null || text.isEmpty();
    }

    public static class Builder {

        private String text;
        private int textColor;
        private int backgroundColor;

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public AHNotification build() {
            AHNotification notification = new AHNotification();
            notification.text = text;
            notification.textColor = textColor;
            notification.backgroundColor = backgroundColor;
            return notification;
        }
    }
}
