// Stand-in for AHBottomNavigation (not served by any registry): only the members the app calls.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.notification.AHNotification;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom bar of tabs: a row of items, each an icon over its title with an optional badge. A
 * tab is selected by a tap or by setCurrentItem; the OnTabSelectedListener is asked first and
 * may refuse the change.
 */
public class AHBottomNavigation extends FrameLayout {

    /** When the tab titles are shown. */
    public enum TitleState {
        /**
         * This stub has only ALWAYS_SHOW; the library's TitleState also offers modes such as
         * SHOW_WHEN_ACTIVE and ALWAYS_HIDE.
         */
        ALWAYS_SHOW
    }

    /** Told of each selection; returning false keeps the current tab. */
    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<AHNotification> notifications = new ArrayList<>();
    private final List<View> itemViews = new ArrayList<>();
    private final LinearLayout row;

    private OnTabSelectedListener tabSelectedListener;
    private int currentItem = 0;

    private Typeface titleTypeface;
    private Typeface notificationTypeface;
    private int accentColor = Color.BLACK;
    private int inactiveColor = Color.GRAY;
    private int defaultBackgroundColor = Color.WHITE;
    private boolean forceTint;
    private boolean translucentNavigationEnabled;
    private boolean behaviorTranslationEnabled = true;
    private boolean selectedBackgroundVisible = true;
    private boolean colored;
    private TitleState titleState = TitleState.ALWAYS_SHOW;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setMinimumHeight(dp(56));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setBackgroundColor(defaultBackgroundColor);
    }

    /** Adds a tab at the end; the insertion order gives the tab positions. */
    public void addItem(AHBottomNavigationItem item) {
        items.add(item);
        notifications.add(null);
        createItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Selects the tab at position, asking the listener first, as a tap does. */
    public void setCurrentItem(int position) {
        selectItem(position, true);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }

    /** Sets the badge of the tab at itemPosition; a notification without text removes it. */
    public void setNotification(AHNotification notification, int itemPosition) {
        if (itemPosition < 0 || itemPosition >= items.size()) {
            return;
        }
        notifications.set(itemPosition, notification);
        updateNotification(itemPosition);
    }

    /** Brings the bar back into view if it was moved away. */
    public void restoreBottomNavigation() {
        // This stub resets the translation at once, whereas the library animates the bar back into
        // place.
        setTranslationY(0f);
    }

    public void setTitleTypeface(Typeface typeface) {
        this.titleTypeface = typeface;
        updateItems();
    }

    public void setNotificationTypeface(Typeface typeface) {
        this.notificationTypeface = typeface;
        for (int i = 0; i < itemViews.size(); i++) {
            updateNotification(i);
        }
    }

    public void setInactiveColor(int inactiveColor) {
        this.inactiveColor = inactiveColor;
        updateItems();
    }

    public void setDefaultBackgroundColor(int defaultBackgroundColor) {
        this.defaultBackgroundColor = defaultBackgroundColor;
        updateItems();
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
        updateItems();
    }

    /** When true the icons are tinted with the accent or inactive colour. */
    public void setForceTint(boolean forceTint) {
        this.forceTint = forceTint;
        updateItems();
    }

    public void setTranslucentNavigationEnabled(boolean translucentNavigationEnabled) {
        this.translucentNavigationEnabled = translucentNavigationEnabled;
    }

    public void setBehaviorTranslationEnabled(boolean behaviorTranslationEnabled) {
        // This stub only stores the flag and never reads it; in the library it lets the bar hide
        // and reappear as content scrolls inside a CoordinatorLayout.
        this.behaviorTranslationEnabled = behaviorTranslationEnabled;
    }

    public void setSelectedBackgroundVisible(boolean selectedBackgroundVisible) {
        this.selectedBackgroundVisible = selectedBackgroundVisible;
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        updateItems();
    }

    /** When true the bar takes the colour of the selected item, else the default background. */
    public void setColored(boolean colored) {
        // This stub switches the background colour instantly on each update, whereas the library
        // animates the change with a reveal.
        this.colored = colored;
        updateItems();
    }

    private void selectItem(int position, boolean useCallback) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        if (useCallback && tabSelectedListener != null
                && !tabSelectedListener.onTabSelected(position, currentItem == position)) {
            return;
        }
        currentItem = position;
        updateItems();
    }

    private void createItems() {
        row.removeAllViews();
        itemViews.clear();
        Context context = getContext();
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            FrameLayout cell = new FrameLayout(context);
            cell.setOnClickListener(v -> selectItem(position, true));

            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(Gravity.CENTER);
            column.setPadding(0, dp(6), 0, dp(6));

            ImageView icon = new ImageView(context);
            icon.setImageDrawable(items.get(i).getDrawable(context));
            column.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));

            TextView title = new TextView(context);
            title.setText(items.get(i).getTitle(context));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            column.addView(title, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            cell.addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

            TextView badge = new TextView(context);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            badge.setGravity(Gravity.CENTER);
            badge.setMinWidth(dp(16));
            badge.setPadding(dp(4), 0, dp(4), 0);
            badge.setVisibility(GONE);
            LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(16),
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            badgeParams.leftMargin = dp(18);
            badgeParams.topMargin = dp(2);
            cell.addView(badge, badgeParams);

            cell.setTag(new ItemViews(icon, title, badge));
            row.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
            itemViews.add(cell);
            updateNotification(i);
        }
        updateItems();
    }

    private void updateItems() {
        Context context = getContext();
        if (colored && currentItem < items.size()) {
            setBackgroundColor(items.get(currentItem).getColor(context));
        } else {
            setBackgroundColor(defaultBackgroundColor);
        }
        for (int i = 0; i < itemViews.size(); i++) {
            ItemViews views = (ItemViews) itemViews.get(i).getTag();
            int color = i == currentItem ? accentColor : inactiveColor;
            views.title.setTextColor(color);
            views.title.setVisibility(titleState == TitleState.ALWAYS_SHOW ? VISIBLE : GONE);
            if (titleTypeface != null) {
                views.title.setTypeface(titleTypeface);
            }
            Drawable drawable = views.icon.getDrawable();
            if (forceTint && drawable != null) {
                views.icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            } else {
                views.icon.clearColorFilter();
            }
            itemViews.get(i).setSelected(i == currentItem);
        }
    }

    private void updateNotification(int position) {
        if (position >= itemViews.size()) {
            return;
        }
        TextView badge = ((ItemViews) itemViews.get(position).getTag()).badge;
        AHNotification notification = notifications.get(position);
        if (notification == null || notification.isEmpty()) {
            badge.setText(null);
            badge.setVisibility(GONE);
            return;
        }
        badge.setText(notification.getText());
        badge.setTextColor(notification.getTextColor());
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(8));
        background.setColor(notification.getBackgroundColor());
        badge.setBackground(background);
        if (notificationTypeface != null) {
            badge.setTypeface(notificationTypeface);
        }
        badge.setVisibility(VISIBLE);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** The views of one tab, kept as the tag of its cell. */
    private static final class ItemViews {
        final ImageView icon;
        final TextView title;
        final TextView badge;

        ItemViews(ImageView icon, TextView title, TextView badge) {
            this.icon = icon;
            this.title = title;
            this.badge = badge;
        }
    }
}
