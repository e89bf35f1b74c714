/*
 * Draws the newbie guide over the game screen and drives the current NewbieGuideStep. One lazily
 * built instance inflates the guide layout into the activity's guide container and wires the next,
 * skip, touch and key listeners back to itself. showStep installs a step, shows its title and the
 * skip button, and subscribes to TickNotifier. On each tick, update asks the step whether its
 * target is ready, then places the tip text, pointing hand and mask highlight. A tap inside the
 * highlight or the skip button moves the step forward, while next ends it. Once the step reports
 * finished, finishStepIfDone hides everything, unsubscribes and releases touches.
 */
package com.belleria.war2victory.game.newbieguide;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.belleria.war2victory.LayoutIds;
import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.ViewIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.tick.TickNotifier;
import com.belleria.war2victory.game.ui.panel.PanelManager;
import com.belleria.war2victory.text.GameUtils;

import java.util.Observable;
import java.util.Observer;

public final class GuideOverlay implements Observer {
	private static GuideOverlay instance;
	/**
	 * Static so that isShowing can answer without building the overlay. showStep sets it and
	 * finishStepIfDone clears it.
	 */
	private static boolean overlayShown;
	private AnimationDrawable handAnimation;
	NewbieGuideStep currentStep;
	private ImageView handImage;
	private TextView hintText;
	/**
	 * Set once update has placed the tip, hand and highlight for the current sub-step. While it is
	 * true, update stops polling the step and GuideTouchListener accepts presses inside the
	 * highlight. resetHighlight and showStep clear it.
	 */
	boolean highlightShown;
	private final TextView contentText;
	private ImageView arrowImage;
	private NewbieGuideMaskView maskView;
	private View hintView;
	private final View touchBlocker;
	private final ImageButton nextButton;
	private final ImageButton skipButton;
	private String confirmLabel;
	private String skipLabel;
	private String closeLabel;
	private ViewGroup overlayView;
	private FrameLayout rootLayout;
	/**
	 * Makes finishStepIfDone tear down at most once per shown step. showStep clears it again.
	 */
	private boolean dismissed;

	private GuideOverlay() {
		// Needs GameActivity.instance to already have its content view, because the guide
		// container is looked up there and the inflated layout is added to it at full size.
		rootLayout = (FrameLayout) GameActivity.instance
				.findViewById(ViewIds.guideContainer);
		overlayView = (ViewGroup) LayoutInflater.from(
				GameActivity.instance).inflate(
				LayoutIds.newbieGuide, null);
		LayoutParams params = new LayoutParams(
				LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT);
		rootLayout.addView(overlayView, params);
		arrowImage = (ImageView) overlayView
				.findViewById(ViewIds.guideArrow);
		maskView = (NewbieGuideMaskView) overlayView
				.findViewById(ViewIds.guideMask);
		hintView = overlayView
				.findViewById(ViewIds.guideHint);
		contentText = (TextView) overlayView
				.findViewById(ViewIds.guideContent);
		contentText.setMovementMethod(ScrollingMovementMethod
				.getInstance());
		nextButton = (ImageButton) overlayView
				.findViewById(ViewIds.guideNext);
		skipButton = (ImageButton) overlayView
				.findViewById(ViewIds.guideSkip);
		touchBlocker = overlayView
				.findViewById(ViewIds.guideTouchBlocker);
		handImage = (ImageView) overlayView
				.findViewById(ViewIds.guideHand);
		// The hand view's background must be an AnimationDrawable or this cast fails.
		// resetHighlight and update start and stop it.
		Drawable background = handImage.getBackground();
		handAnimation = (AnimationDrawable) background;
		hintText = (TextView) overlayView
				.findViewById(ViewIds.guideHintText);
		hintText.setMovementMethod(ScrollingMovementMethod
				.getInstance());
		confirmLabel = GameActivity.instance.getString(StringIds.guideConfirm);
		skipLabel = GameActivity.instance.getString(StringIds.guideSkip);
		closeLabel = GameActivity.instance.getString(StringIds.guideClose);
		nextButton.setOnClickListener(new GuideNextClickListener(this));
		skipButton.setOnClickListener(new GuideSkipClickListener(this));
		touchBlocker.setOnTouchListener(new GuideTouchListener(this));
		touchBlocker.setOnKeyListener(new GuideKeyListener(this));
		// Starts with every hint hidden and no highlight, so nothing shows until showStep is
		// called.
		hideHints();
		resetHighlight();
	}

	// Completion flags are stored per guide id in the "setting" preferences.
	public static boolean isStepDone(int step) {
		SharedPreferences ref = GameActivity.instance.getSharedPreferences(
				"setting", Context.MODE_PRIVATE);
		// The key is "5" followed by the decimal id, so id 13 reads "513". A key that was never
		// written reads as not done.
		return ref.getBoolean("5" + step, false);
	}

	public static GuideOverlay getInstance() {
		if (instance == null) {
			instance = new GuideOverlay();
		}
		return instance;
	}

	/**
	 * Writes the same key that isStepDone reads and commits it synchronously, so a later
	 * createStep for this id returns null.
	 */
	static void markStepDone(int step) {
		SharedPreferences ref = GameActivity.instance.getSharedPreferences(
				"setting", Context.MODE_PRIVATE);
		Editor editor = ref.edit();
		editor.putBoolean("5" + step, true);
		editor.commit();
	}

	public static boolean isShowing() {
		return overlayShown;
	}

	/**
	 * Tears down only when there is a step, the step reports finished, and teardown has not yet
	 * run; otherwise it returns without change. Teardown stops the tick source, unsubscribes this
	 * observer, hides every guide view and the mask, clears currentStep and releases the window
	 * manager's held touches.
	 */
	final void finishStepIfDone() {
		if (dismissed || currentStep == null || !currentStep.isFinished()) {
			return;
		}
		TickNotifier.getInstance().stop();
		TickNotifier.getInstance().deleteObserver(this);
		hideHints();
		resetHighlight();
		overlayView.setVisibility(View.INVISIBLE);
		rootLayout.setVisibility(View.INVISIBLE);
		maskView.setMaskVisible(false);
		maskView.setVisibility(View.GONE);
		overlayShown = false;
		currentStep = null;
		dismissed = true;
		GameActivity.instance.windowManager.releaseTouches();
	}

	final void hideHints() {
		arrowImage.setVisibility(View.GONE);
		hintView.setVisibility(View.GONE);
		contentText.setVisibility(View.GONE);
		skipButton.setVisibility(View.GONE);
		nextButton.setVisibility(View.GONE);
	}

	/**
	 * Records the guide id as done before terminating the step, so the guide is not offered again.
	 * It then tears down if terminate left the step finished.
	 */
	public final void advance() {
		if (currentStep != null) {
			int stepId = currentStep.getGuideId();
			GuideOverlay.markStepDone(stepId);
			currentStep.terminate();
		}
		finishStepIfDone();
	}

	/**
	 * Clearing the instance makes the next getInstance build a fresh overlay. The old overlay view
	 * stays attached unless the step's terminate led to teardown.
	 */
	public final void dismiss() {
		if (currentStep != null) {
			currentStep.terminate();
		}
		finishStepIfDone();
		instance = null;
	}

	/**
	 * Clearing highlightShown lets the next tick's update re-check the step and place a new
	 * highlight. The hand animation is stopped only if it is running.
	 */
	public final void resetHighlight() {
		highlightShown = false;
		maskView.setMaskVisible(false);
		hintText.setVisibility(View.GONE);
		handAnimation.setVisible(false, false);
		if (handAnimation.isRunning()) {
			handAnimation.stop();
		}
		handImage.setVisibility(View.GONE);
	}

	/**
	 * Tip text and hand are raised only when the step has a tip (tipId > 0), which is the same
	 * condition under which update shows them.
	 */
	public final void bringOverlayToFront() {
		rootLayout.bringToFront();
		overlayView.bringToFront();
		if (currentStep != null && currentStep.tipId > 0) {
			hintText.bringToFront();
			handImage.bringToFront();
		}
	}

	/**
	 * A null step (a guide already done, or an id with no case) keeps a step that has not started
	 * and ends one that has, so the overlay never stays up without a step.
	 */
	public final void showStep(NewbieGuideStep step, boolean autoHide) {
		if (step == null) {
			if (currentStep != null && currentStep.step > 0) {
				currentStep.markFinished();
			}
			return;
		}
		highlightShown = false;
		currentStep = step;
		overlayShown = true;
		// With autoHide false and a non-zero step count, open panels and dialogs are closed before
		// the step is shown. autoHide true leaves them open.
		if (!autoHide && currentStep.getStepCount() != 0) {
			PanelManager.closeAll();
			GameActivity.instance.dialogs.closeAll();
		}
		if (currentStep != null) {
			// titleId is resolved as a string resource, converted from game markup to HTML and
			// shown as styled text.
			String stringId = GameActivity.instance
					.getString(currentStep.titleId);
			if (stringId != null) {
				String converted = GameUtils.convertMarkup(stringId);
				Spanned html = Html.fromHtml(converted);
				contentText.setText(html);
			}
		}
		arrowImage.setVisibility(View.VISIBLE);
		hintView.setVisibility(View.VISIBLE);
		contentText.scrollTo(0, 0);
		contentText.setVisibility(View.VISIBLE);
		skipButton.setVisibility(View.VISIBLE);
		// When a step starts, only the skip button is offered; the next button stays hidden.
		nextButton.setVisibility(View.GONE);
		rootLayout.setVisibility(View.VISIBLE);
		overlayView.setVisibility(View.VISIBLE);
		rootLayout.bringToFront();
		overlayView.bringToFront();
		// Subscribing to ticks makes update poll this step; finishStepIfDone undoes both calls.
		TickNotifier.getInstance().start();
		TickNotifier.getInstance().addObserver(this);
		// The mask starts with a zero-size highlight until update supplies the step's rectangle.
		maskView.setHighlight(0.0f, 0.0f, 0.0f, 0.0f);
		maskView.setMaskVisible(true);
		maskView.setVisibility(View.VISIBLE);
		// Re-arms finishStepIfDone for this step.
		dismissed = false;
	}

	/**
	 * Runs on every tick. Until a highlight is placed, it reads the step's state: positive means
	 * the target was found, negative ends the guide through dismiss, and zero waits for the next
	 * tick.
	 */
	@Override
	public final void update(Observable observable, Object data) {
		if (!highlightShown && currentStep != null) {
			int state = currentStep.checkStepComplete();
			if (state > 0) {
				if (!currentStep.isFinished() && currentStep != null) {
					// A step that is not ready shows its tip only if tipId > 0, as a 400x90 box at
					// (tipX, tipY). The 187x257 hand is offset by (-110, -70) from the focus
					// point, so focus (300, 200) puts the hand at (190, 130). A ready step is
					// advanced with no highlight.
					if (!currentStep.isReady()) {
						int tipText = currentStep.tipId;
						if (tipText > 0) {
							highlightShown = true;
							hintText.setVisibility(View.VISIBLE);
							hintText.setText(tipText);
							hintText.setLayoutParams(new AbsoluteLayout.LayoutParams(
									400, 90, currentStep.tipX,
									currentStep.tipY));
							handImage.setVisibility(View.VISIBLE);
							handImage
									.setLayoutParams(new AbsoluteLayout.LayoutParams(
											187, 257, currentStep.focusX - 110,
											currentStep.focusY - 70));
							maskView.setHighlight(
									currentStep.highlightRect.left,
									currentStep.highlightRect.top,
									currentStep.highlightRect.right,
									currentStep.highlightRect.bottom);
							maskView.setMaskVisible(true);
							if (!handAnimation.isRunning()) {
								handAnimation.start();
							}
							hintText.scrollTo(0, 0);
							hintText.bringToFront();
							handImage.bringToFront();
						}
					} else {
						currentStep.advance();
					}
				}
			} else if (state < 0) {
				dismiss();
				return;
			}
			// Cleanup runs before teardown because a hook may call showStep. If that installs a
			// step that is not finished, finishStepIfDone returns and the overlay stays up.
			if (currentStep != null && currentStep.isFinished()) {
				NewbieGuideStep current = currentStep;
				current.onCleanup();
				finishStepIfDone();
			}
		}
		// While no panel is open, the guide views are raised again on every tick so game views
		// brought forward later do not cover them.
		if (!PanelManager.hasOpenPanel()) {
			rootLayout.bringToFront();
			overlayView.bringToFront();
			contentText.bringToFront();
			arrowImage.bringToFront();
			hintView.bringToFront();
			contentText.bringToFront();
			skipButton.bringToFront();
			nextButton.bringToFront();
		}
	}
}
