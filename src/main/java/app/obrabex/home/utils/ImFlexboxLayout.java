/*
 * Lays out a text view and an action view so the action sits after the text's last line when there
 * is room, or below the text otherwise. The constructor reads styled attributes,
 * onAttachedToWindow resolves both children from the ids in them, onMeasure computes each child's
 * block size and the combined size, and onLayout pins the text to the top-left padding corner and
 * the action to the bottom-right one. onLayout reads the action block size that onMeasure stores,
 * so measuring must run first. If either child is missing, both methods keep RelativeLayout's own
 * result.
 */
package app.obrabex.home.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.ResourceIds;

public class ImFlexboxLayout extends RelativeLayout {

	public View actionView;
	public TextView textView;

	public RelativeLayout.LayoutParams textLayoutParams;
	public RelativeLayout.LayoutParams actionLayoutParams;

	/**
	 * Kept for the view's lifetime; attribute index 0 holds the text view id and index 1 the
	 * action view id.
	 */
	public TypedArray typedArray;

	public int textBlockWidth;
	public int textBlockHeight;
	public int actionBlockWidth;
	public int actionBlockHeight;


	public ImFlexboxLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		typedArray = context.obtainStyledAttributes(attrs, ResourceIds.ids, 0, 0);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();

		try {
			// A missing attribute yields -1, which findViewById resolves to no view, leaving the
			// field null so measure and layout take the plain RelativeLayout path.
			textView = findViewById(typedArray.getResourceId(0, -1));
			actionView = findViewById(typedArray.getResourceId(1, -1));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		if (textView != null && actionView != null) {
			{
				int textLeft = getPaddingLeft();
				int textTop = getPaddingTop();
				int textRight = getPaddingLeft() + textView.getWidth();
				int textBottom = getPaddingTop() + textView.getHeight();

				textView.layout(textLeft, textTop, textRight, textBottom);
			}

			{
				// The action box uses the block size from onMeasure, so its margins are counted
				// inside the box; e.g. width 300, right padding 10 and block width 40 give left
				// 250 and right 290.
				int actionLeft = (right - left) - actionBlockWidth - getPaddingRight();
				int actionTop = (bottom - top) - getPaddingBottom() - actionBlockHeight;
				int actionRight = (right - left) - getPaddingRight();
				int actionBottom = (bottom - top) - getPaddingBottom();

				actionView.layout(actionLeft, actionTop, actionRight, actionBottom);
			}
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		if (textView != null && actionView != null) {

			// With a width size of 0, the custom sizing is skipped and the superclass measurement
			// stands.
			if (widthSize > 0) {

				final int measuredTotalWidth = widthSize - getPaddingLeft() - getPaddingRight();
				final int measuredTotalHeight = heightSize - getPaddingTop() - getPaddingBottom();

				int width = 0;
				int height = 0;

				// measure text
				{
					textLayoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();

					textBlockWidth = textView.getMeasuredWidth() + textLayoutParams.leftMargin + textLayoutParams.rightMargin;
					textBlockHeight = textView.getMeasuredHeight() + textLayoutParams.topMargin + textLayoutParams.bottomMargin;
				}

				// measure action
				{
					actionLayoutParams = (RelativeLayout.LayoutParams) actionView.getLayoutParams();

					actionBlockWidth = actionView.getMeasuredWidth() + actionLayoutParams.leftMargin + actionLayoutParams.rightMargin;
					actionBlockHeight = actionView.getMeasuredHeight() + actionLayoutParams.topMargin + actionLayoutParams.bottomMargin;
				}

				// define layout based on action position
				{
					// The first super.onMeasure call has already measured the children, so their
					// measured sizes and text layout are current here.
					final int lines = textView.getLineCount();
					final float lastLineWidth = (lines > 0) ? textView.getLayout().getLineWidth(lines - 1) : 0;

					width = getPaddingLeft() + getPaddingRight();
					height = getPaddingTop() + getPaddingBottom();

					// a: several lines, and the action fits beside the last line within the text's
					// width, so it adds no size. b: several lines, and the last line plus the
					// action reach the available width, so the action goes below. For one line,
					// e.g. available 300, text block 200 and action 120 give 320 ≥ 300, so the
					// action stacks below; otherwise the two sit side by side.
					boolean a = (lines > 1 && actionBlockWidth + lastLineWidth < textView.getMeasuredWidth());
					boolean b = (lines > 1 && lastLineWidth + actionBlockWidth >= measuredTotalWidth);

					if (a) {
						// with text
						width += textBlockWidth;
						height += textBlockHeight;
					} else if (b) {
						// with action
						width += textBlockWidth;
						height += (textBlockHeight + actionBlockHeight);
					} else if (lines == 1 && textBlockWidth + actionBlockWidth >= measuredTotalWidth) {
						// with action
						width += textView.getMeasuredWidth();
						height += (textBlockHeight + actionBlockHeight);
					} else {
						// with view
						width += (textBlockWidth + actionBlockWidth);
						height += textBlockHeight;
					}
				}

				setMeasuredDimension(width, height);

				// Measures again with the chosen size as exact specs, so the superclass and its
				// children agree with it.
				super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
			}
		}

	}
}
