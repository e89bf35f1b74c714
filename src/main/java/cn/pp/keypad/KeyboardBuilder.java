/*
 * Builds a PIN keypad view in code: a header panel with six entry dots and a clear icon, over a
 * body of key buttons whose ten digit labels are shuffled into a random order on each build.
 * buildKeyboard draws every key and panel background from layered gradient drawables, keeps the
 * created views in instance fields, and registers this same object as the click listener of each
 * key and of the clear icon. onClick turns each click into a call on the KeyboardListener passed
 * to setListener: digit text goes to onInput, the confirm key to onConfirm, and the delete key and
 * clear icon to onFunctionKey. One shared instance comes from getInstance, so each build replaces
 * the views held from the previous one.
 */
package cn.pp.keypad;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pp.pwdkeyboard.KeyboardListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 软键盘创建类.
 */
public final class KeyboardBuilder implements View.OnClickListener {
	/**
	 * About 84.85; passed to setGradientRadius on each layer that the background builders below
	 * create.
	 */
	private static final float gradientRadius = (float) (60.0d * Math.sqrt(2.0d));
	/**
	 * The eight values are x/y radius pairs for the corners in the order top-left, top-right,
	 * bottom-right, bottom-left, so this rounds all four corners by 10 px.
	 */
	private static final float[] cornerRadiiAll = new float[] { 10.0f, 10.0f, 10.0f,
			10.0f, 10.0f, 10.0f, 10.0f, 10.0f };
	/**
	 * Only the first four values are non-zero, so only the top corners are rounded; the header
	 * panel uses this so that its bottom edge stays square where it meets the body.
	 */
	private static final float[] cornerRadiiTop = new float[] { 10.0f, 10.0f, 10.0f,
			10.0f, 0.0f, 0.0f, 0.0f, 0.0f };
	/**
	 * Rounds only the bottom corners, the mirror of cornerRadiiTop, so the header stacked on the
	 * body looks like one card rounded at both ends.
	 */
	private static final float[] cornerRadiiBottom = new float[] { 0.0f, 0.0f, 0.0f,
			0.0f, 10.0f, 10.0f, 10.0f, 10.0f };

	// Key gradients: the border, then top and bottom colours for enabled, pressed and disabled.
	private static final int[][] digitColors = { { 0xFF9E9E9E, 0xFF9E9E9E }, { 0xFFFFFFFF, 0xFFE0E0E0 },
			{ 0xFFF5F5F5, 0xFFE0E0E0 }, { 0xFF455A64, 0xFF37474F }, { 0xFF455A64, 0xFF37474F },
			{ 0xFFEEEEEE, 0xFFEEEEEE }, { 0xFFEEEEEE, 0xFFEEEEEE } };
	/**
	 * Same row layout as digitColors but with only five rows, so only types 1 and 3 fit
	 * createKeyDrawable, which reads rows type and type + 1; the disabled face of function keys
	 * therefore comes from digitColors.
	 */
	private static final int[][] functionColors = { { 0xFF616161, 0xFF616161 }, { 0xFF1976D2, 0xFF1565C0 },
			{ 0xFF1976D2, 0xFF1565C0 }, { 0xFF0D47A1, 0xFF0D47A1 }, { 0xFF0D47A1, 0xFF0D47A1 } };

	/** 软键盘数字键. */
	private Button digitButton1;
	/**
	 * The number in each field name is an index into the shuffled label list, not the digit it
	 * shows: digitButtonN gets labelList.get(N).
	 */
	private Button digitButton2;
	private Button digitButton3;
	private Button digitButton4;
	private Button digitButton5;
	private Button digitButton6;
	private Button digitButton7;
	private Button digitButton8;
	private Button digitButton9;
	private Button digitButton0;

	/** 确认按钮. */
	private Button confirmButton;

	/** 删除按钮. */
	public Button deleteButton;

	/** 清除按钮. */
	private ImageView backspaceView;

	/**
	 * 密码点数组.
	 */
	public ImageView pinDots[] = new ImageView[6];

	/**
	 * Text for the confirm and delete keys and for the header's text view.
	 */
	private final String emptyText = "";

	/**
	 * 操作监听器.
	 */
	public KeyboardListener listener = null;

	/**
	 * Map key under which each shuffled label row stores its digit.
	 */
	private final String keyName = "key";

	/** 单例. */
	private static KeyboardBuilder instance = null;

	/**
	 * 获取单例.
	 */
	public static KeyboardBuilder getInstance() {
		// Created lazily on the first call; later calls return the same object, whose view fields
		// are overwritten by every buildKeyboard call.
		if (instance == null) {
			instance = new KeyboardBuilder();
		}
		return instance;
	}

	/**
	 * Rounds to the nearest pixel by adding 0.5 before truncating: at density 1.5, 3 dp gives 4.5
	 * + 0.5 = 5 px; at density 2.0 it gives 6.5, truncated to 6 px.
	 */
	private static int dpToPx(Activity ctx, float dip) {
		DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
		return (int) (dip * dm.density + 0.5F);
	}

	/**
	 * Both gradient stops have the same value, so the oval fills with one flat colour.
	 */
	public static GradientDrawable createOvalGradient() {
		GradientDrawable gd = new GradientDrawable();

		gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {
				-12303292, -12303292 });
		gd.setShape(GradientDrawable.OVAL);
		return gd;
	}

	/**
	 * Builds a three-layer key face: layer 0 is the border from colorGroup[0], and layers 1 and 2
	 * are gradients from rows type and type + 1. Per the row order of digitColors, type 1 gives
	 * the enabled face, 3 the pressed one and 5 the disabled one; an index past the last row
	 * throws ArrayIndexOutOfBoundsException.
	 */
	private static LayerDrawable createKeyDrawable(int[][] colorGroup, int type) {
		GradientDrawable[] ld = new GradientDrawable[3];
		ld[0] = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
				colorGroup[0]);
		ld[0].setShape(GradientDrawable.RECTANGLE);
		ld[0].setGradientRadius(gradientRadius);
		ld[0].setCornerRadii(cornerRadiiAll);

		ld[1] = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
				colorGroup[type]);
		ld[1].setShape(GradientDrawable.RECTANGLE);
		ld[1].setGradientRadius(gradientRadius);
		ld[1].setCornerRadii(cornerRadiiAll);

		ld[2] = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
				colorGroup[type + 1]);
		ld[2].setShape(GradientDrawable.RECTANGLE);
		ld[2].setGradientRadius(gradientRadius);
		ld[2].setCornerRadii(cornerRadiiAll);

		LayerDrawable keyDrawable = new LayerDrawable(ld);
		// Insets are in pixels (left, top, right, bottom); layer 1 sits 1 px inside layer 0, which
		// leaves the border showing as a 1 px outline.
		keyDrawable.setLayerInset(1, 1, 1, 1, 1);
		// The top layer is inset 2, 4, 2, 3, so more of layer 1 shows above it than below or
		// beside it.
		keyDrawable.setLayerInset(2, 2, 4, 2, 3);
		return keyDrawable;
	}

	/**
	 * Decodes the two clear-icon images from embedded byte arrays, with the display's densityDpi
	 * as the target density, and pairs them as the pressed and the normal image.
	 */
	private static StateListDrawable createStateBitmapDrawable(Activity ctx) {
		DisplayMetrics dm = new DisplayMetrics();
		ctx.getWindowManager().getDefaultDisplay().getMetrics(dm);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inTargetDensity = dm.densityDpi;
		Bitmap enableBitmap = BitmapFactory.decodeByteArray(ClearIconNormal.bytes, 0,
				ClearIconNormal.bytes.length, options);
		Bitmap pressedBitmap = BitmapFactory.decodeByteArray(ClearIconPressed.bytes, 0,
				ClearIconPressed.bytes.length, options);

		BitmapDrawable bmpdrawable = new BitmapDrawable(enableBitmap);
		BitmapDrawable bmpdrawable2 = new BitmapDrawable(pressedBitmap);
		StateListDrawable drawable = new StateListDrawable();
		// A StateListDrawable uses the first state set that matches, so pressed must be added
		// before enabled; a pressed view is also enabled and would otherwise always show the
		// normal icon.
		drawable.addState(new int[] { android.R.attr.state_pressed }, bmpdrawable2);
		drawable.addState(new int[] { android.R.attr.state_enabled }, bmpdrawable);
		return drawable;
	}

	/**
	 * 返回键盘键.
	 */
	private Button createKeyButton(Activity ctx, boolean isLandscape, boolean isDigitKey,
			String label) {
		// A 3 dp outer margin and a 1 dp padding; these margins are what the 2 * margin terms in
		// buildKeyboard's size formulas account for.
		int i = dpToPx(ctx, 3.0F);
		int j = dpToPx(ctx, 1.0F);
		Button button = new Button(ctx);
		LinearLayout.LayoutParams params = null;
		// Landscape fits six keys in a row, so each is 70 dp wide instead of 90 dp; the height is
		// 45 dp either way.
		if (isLandscape) {
			params = new LinearLayout.LayoutParams(dpToPx(ctx, 70.0f),
					dpToPx(ctx, 45.0f));
		} else {
			params = new LinearLayout.LayoutParams(dpToPx(ctx, 90.0f),
					dpToPx(ctx, 45.0f));
		}
		params.setMargins(i, i, i, i);
		button.setGravity(Gravity.CENTER);
		button.setPadding(j, j, j, j);
		button.setLayoutParams(params);
		if (isDigitKey) {
			// Matched in order: white text while pressed, grey while enabled, and the same grey
			// when disabled.
			button.setTextColor(new ColorStateList(
					new int[][] { { android.R.attr.state_pressed },
							{ android.R.attr.state_enabled },
							{ -android.R.attr.state_enabled } }, new int[] {
							0xFFFFFFFF, 0xFF747384, 0xFF747384 }));
			StateListDrawable drawables = new StateListDrawable();
			// Added in the same order as the text colours: pressed (rows 3 and 4) before enabled
			// (rows 1 and 2), with disabled using rows 5 and 6.
			drawables
					.addState(new int[] { android.R.attr.state_pressed }, createKeyDrawable(
							digitColors, 3));
			drawables
					.addState(new int[] { android.R.attr.state_enabled }, createKeyDrawable(
							digitColors, 1));
			drawables.addState(new int[] { -android.R.attr.state_enabled },
					createKeyDrawable(digitColors, 5));
			button.setBackgroundDrawable(drawables);
		} else {
			// Function keys keep white text when enabled or pressed and switch to a lighter grey
			// only when disabled.
			button.setTextColor(new ColorStateList(
					new int[][] { { android.R.attr.state_pressed },
							{ android.R.attr.state_enabled },
							{ -android.R.attr.state_enabled } }, new int[] {
							0xFFFFFFFF, 0xFFFFFFFF, 0xFFC7C6CD }));
			StateListDrawable drawables = new StateListDrawable();
			drawables.addState(
					new int[] { android.R.attr.state_pressed },
					createKeyDrawable(functionColors, 3));
			drawables.addState(
					new int[] { android.R.attr.state_enabled },
					createKeyDrawable(functionColors, 1));
			// functionColors has no rows 5 and 6, so the disabled face is taken from digitColors.
			drawables.addState(new int[] { -android.R.attr.state_enabled },
					createKeyDrawable(digitColors, 5));
			button.setBackgroundDrawable(drawables);
		}
		button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24.0F);
		button.setText(label);
		// Every key reports to this builder's onClick, which maps the click to a listener call.
		button.setOnClickListener(this);
		return button;
	}

	/**
	 * The width is a parameter because the landscape header lays the text beside the dots with
	 * WRAP_CONTENT, while the portrait header stacks it above them with MATCH_PARENT.
	 */
	private static TextView createTextView(Activity ctx, String text, int width) {
		TextView textView = new TextView(ctx);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		textView.setLayoutParams(params);
		textView.setPadding(0, dpToPx(ctx, 10.0F), 0, dpToPx(ctx, 10.0F));
		textView.setText(text);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0F);
		textView.setTextColor(0xFF747384);
		textView.setGravity(Gravity.CENTER);
		return textView;
	}

	/**
	 * Builds one 34 dp square entry dot on a three-layer rounded background; the margins are 3 dp
	 * in landscape so that six dots fit the short header, and 7 dp in portrait.
	 */
	private static ImageView createDotView(Activity ctx, boolean isLandscape) {
		int i = dpToPx(ctx, 8.0F);
		ImageView imageView = new ImageView(ctx);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dpToPx(ctx, 34),
				dpToPx(ctx, 34));
		if (isLandscape) {
			int j = dpToPx(ctx, 3.0F);
			params.setMargins(j, j, j, j);
		} else {
			int j = dpToPx(ctx, 7.0F);
			params.setMargins(j, j, j, j);
		}
		imageView.setLayoutParams(params);
		GradientDrawable[] ld = new GradientDrawable[3];
		ld[0] = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
				new int[] { -5000253, -6118734 });
		ld[0].setShape(GradientDrawable.RECTANGLE);
		ld[0].setGradientRadius(gradientRadius);
		ld[0].setCornerRadii(cornerRadiiAll);

		ld[1] = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
				new int[] { -2171166, -657930 });
		ld[1].setShape(GradientDrawable.RECTANGLE);
		ld[1].setGradientRadius(gradientRadius);
		ld[1].setCornerRadii(cornerRadiiAll);

		ld[2] = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
				new int[] { -1, -1 });
		ld[2].setShape(GradientDrawable.RECTANGLE);
		ld[2].setGradientRadius(gradientRadius);
		ld[2].setCornerRadii(cornerRadiiAll);

		LayerDrawable dotBackground = new LayerDrawable(ld);
		dotBackground.setLayerInset(1, 1, 1, 1, 1);
		dotBackground.setLayerInset(2, 3, 6, 3, 3);
		imageView.setBackgroundDrawable(dotBackground);
		// Any image set on the dot later is stretched to fill the area inside the 8 dp padding, 34
		// - 16 = 18 dp square.
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setPadding(i, i, i, i);
		return imageView;
	}

	/**
	 * Header background: an outline layer and a fill layer, both rounded only at the top.
	 */
	private static LayerDrawable createPanelBackground() {
		GradientDrawable[] ld = new GradientDrawable[2];
		ld[0] = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
				new int[] { -5000253, -6118734 });
		ld[0].setShape(GradientDrawable.RECTANGLE);
		ld[0].setGradientRadius(gradientRadius);
		ld[0].setCornerRadii(cornerRadiiTop);

		ld[1] = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
				new int[] { -328966, -1184273 });
		ld[1].setShape(GradientDrawable.RECTANGLE);
		ld[1].setGradientRadius(gradientRadius);
		ld[1].setCornerRadii(cornerRadiiTop);

		LayerDrawable panelBackground = new LayerDrawable(ld);
		// A bottom inset of 0 lets the fill reach the lower edge, so no outline line shows where
		// the header meets the body.
		panelBackground.setLayerInset(1, 1, 1, 1, 0);
		return panelBackground;
	}

	/**
	 * Keyboard body background rounded only at the bottom; the fill sits 1 px inside the outline
	 * on every side.
	 */
	private static LayerDrawable createBodyBackground() {
		GradientDrawable[] ld = new GradientDrawable[2];
		ld[0] = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
				new int[] { -9145468, -10856084 });
		ld[0].setShape(GradientDrawable.RECTANGLE);
		ld[0].setGradientRadius(gradientRadius);
		ld[0].setCornerRadii(cornerRadiiBottom);

		ld[1] = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
				new int[] { -6316373, -6316373 });
		ld[1].setShape(GradientDrawable.RECTANGLE);
		ld[1].setGradientRadius(gradientRadius);
		ld[1].setCornerRadii(cornerRadiiBottom);

		LayerDrawable bodyBackground = new LayerDrawable(ld);
		bodyBackground.setLayerInset(1, 1, 1, 1, 1);
		return bodyBackground;
	}

	/**
	 * 创建键盘.
	 */
	public final LinearLayout buildKeyboard(Activity ctx, boolean landscape) {
		// Each entry is a one-key map holding a digit label; its position in the list decides
		// which digitButton field receives that label.
		List<Map<String, Object>> labelList = new ArrayList<Map<String, Object>>();
		String[] numbers = new String[] { "0", "1", "2", "3", "4", "5",
				"6", "7", "8", "9" };
		List<String> list = new ArrayList<String>();
		for (int i = 0; i < numbers.length; i++) {
			list.add(numbers[i]);
		}
		
		Random rand = new Random();
		
		// Shuffle the key labels: draw random digits until each unused label is taken once
		for(int i=0; i<numbers.length; i++) {
			// Example: if the draws go 3, then 3 again (already taken, so the loop draws again),
			// then 7, the first two labels are "3" and "7". With one digit left, a draw matches
			// only one time in ten, so about ten draws are expected for the last label.
			boolean isFound=false;
			Map<String, Object> row = new HashMap<String, Object>();
			while(!isFound) {
				String n = String.valueOf(rand.nextInt(10));
				for(int j=0; j<list.size();j++) {
					if(list.get(j).equals(n)) {
						row.put(keyName, n);
						labelList.add(row);
						// Finds the matched digit again and removes it; isFound is set only here,
						// which ends the while loop for this label.
						for(int k=0; k<list.size(); k++) {
							if(list.get(k).equals(n)) {
								list.remove(k);
								isFound = true;
								break;
							}
						}
						break;
					}
				}
			}
		}
		// Each field keeps a fixed place in the layout and only its label varies, so the digit
		// shown at any place changes from one build to the next.
		this.digitButton0 = createKeyButton(ctx, landscape, true, labelList
				.get(0).get(keyName).toString());
		this.digitButton1 = createKeyButton(ctx, landscape, true, labelList
				.get(1).get(keyName).toString());
		this.digitButton2 = createKeyButton(ctx, landscape, true, labelList
				.get(2).get(keyName).toString());
		this.digitButton3 = createKeyButton(ctx, landscape, true, labelList
				.get(3).get(keyName).toString());
		this.digitButton4 = createKeyButton(ctx, landscape, true, labelList
				.get(4).get(keyName).toString());
		this.digitButton5 = createKeyButton(ctx, landscape, true, labelList
				.get(5).get(keyName).toString());
		this.digitButton6 = createKeyButton(ctx, landscape, true, labelList
				.get(6).get(keyName).toString());
		this.digitButton7 = createKeyButton(ctx, landscape, true, labelList
				.get(7).get(keyName).toString());
		this.digitButton8 = createKeyButton(ctx, landscape, true, labelList
				.get(8).get(keyName).toString());
		this.digitButton9 = createKeyButton(ctx, landscape, true, labelList
				.get(9).get(keyName).toString());
		// Confirm takes the digit-key style and delete the function-key style; both show empty
		// text.
		this.confirmButton = createKeyButton(ctx, landscape, true, this.emptyText);
		this.deleteButton = createKeyButton(ctx, landscape, false, this.emptyText);
		// onClick switches on these ids; digit keys keep the default View.NO_ID and reach its
		// default branch.
		this.confirmButton.setId(0x10000001);
		this.deleteButton.setId(0x10000002);
		// Six dots, stored in the public pinDots array in left-to-right display order.
		this.pinDots[0] = createDotView(ctx, landscape);
		this.pinDots[1] = createDotView(ctx, landscape);
		this.pinDots[2] = createDotView(ctx, landscape);
		this.pinDots[3] = createDotView(ctx, landscape);
		this.pinDots[4] = createDotView(ctx, landscape);
		this.pinDots[5] = createDotView(ctx, landscape);
		LinearLayout mainLayout = new LinearLayout(ctx);
		LinearLayout.LayoutParams mainLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		mainLayout.setLayoutParams(mainLayoutParams);
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		// Both branches build the same two blocks, a header RelativeLayout and a keyboard body
		// below it, and differ only in sizes and in how keys are split into rows.
		if (landscape) {
			int i = dpToPx(ctx, 5.0F);
			int j = dpToPx(ctx, 3.0F);
			RelativeLayout relativeLayout = new RelativeLayout(ctx);
			// 120 + 300 = 420 dp plus j * 2 * 7, the same width formula as the body below, so the
			// two blocks line up; the header is 60 dp high.
			relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(j * 2 * 7
					+ dpToPx(ctx, 120.0F + 300.0F), dpToPx(ctx, 60.0F)));
			relativeLayout.setBackgroundDrawable(createPanelBackground());
			relativeLayout.setPadding(i, i, i, i);

			LinearLayout layout1 = new LinearLayout(ctx);
			layout1.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT));
			layout1.setOrientation(LinearLayout.HORIZONTAL);
			layout1.setGravity(Gravity.CENTER_VERTICAL);

			layout1.addView(createTextView(ctx, this.emptyText,
					LinearLayout.LayoutParams.WRAP_CONTENT));

			LinearLayout layout3 = new LinearLayout(ctx);
			layout3.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			layout3.setOrientation(LinearLayout.HORIZONTAL);
			layout3.addView(this.pinDots[0]);
			layout3.addView(this.pinDots[1]);
			layout3.addView(this.pinDots[2]);
			layout3.addView(this.pinDots[3]);
			layout3.addView(this.pinDots[4]);
			layout3.addView(this.pinDots[5]);
			layout1.addView(layout3);
			relativeLayout.addView(layout1);

			// The clear icon is pinned to the header's right edge, on top of the row with the text
			// and dots.
			this.backspaceView = new ImageView(ctx);
			this.backspaceView.setId(0x10000004);
			RelativeLayout.LayoutParams rlLayoutParams = new RelativeLayout.LayoutParams(
					dpToPx(ctx, 30.0f), dpToPx(ctx, 30.0f));
			rlLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			this.backspaceView.setLayoutParams(rlLayoutParams);
			this.backspaceView.setBackgroundDrawable(createStateBitmapDrawable(ctx));
			this.backspaceView.setOnClickListener(this);
			relativeLayout.addView(this.backspaceView);
			mainLayout.addView(relativeLayout);

			int padding = dpToPx(ctx, 3.0F);
			LinearLayout keyboardLayout = new LinearLayout(ctx);
			// Width: six 70 dp keys = 420 dp, plus their 3 dp margins on both sides (36 dp) and
			// the 3 dp body padding on both sides (6 dp), which is padding * 2 * 7 = 42 dp.
			// Height: two 45 dp rows = 90 dp plus 2 * 6 + 6 = 18 dp, which is padding * 2 * 3.
			LinearLayout.LayoutParams llLayoutParams = new LinearLayout.LayoutParams(padding * 2
					* 7 + dpToPx(ctx, 420.0F), padding * 2 * 3 + dpToPx(ctx, 90.0F));
			keyboardLayout.setLayoutParams(llLayoutParams);
			keyboardLayout.setOrientation(LinearLayout.VERTICAL);
			keyboardLayout.setBackgroundDrawable(createBodyBackground());
			keyboardLayout.setPadding(padding, padding, padding, padding);

			LinearLayout layout7 = new LinearLayout(ctx);
			layout7.setOrientation(LinearLayout.HORIZONTAL);
			layout7.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			// The top row holds digitButton1 to digitButton5, then confirm.
			layout7.addView(this.digitButton1);
			layout7.addView(this.digitButton2);
			layout7.addView(this.digitButton3);
			layout7.addView(this.digitButton4);
			layout7.addView(this.digitButton5);
			layout7.addView(this.confirmButton);
			keyboardLayout.addView(layout7);

			LinearLayout layout8 = new LinearLayout(ctx);
			layout8.setOrientation(LinearLayout.HORIZONTAL);
			layout8.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			// The second row holds digitButton7, 8, 9, 6 and 0, then delete.
			layout8.addView(this.digitButton7);
			layout8.addView(this.digitButton8);
			layout8.addView(this.digitButton9);
			layout8.addView(this.digitButton6);
			layout8.addView(this.digitButton0);
			layout8.addView(this.deleteButton);
			keyboardLayout.addView(layout8);

			mainLayout.addView(keyboardLayout);
		} else {
			int i = dpToPx(ctx, 5.0F);
			int j = dpToPx(ctx, 3.0F);
			RelativeLayout relativeLayout = new RelativeLayout(ctx);
			// The same width formula as the portrait body: 270 dp plus j * 2 * 4; the header is
			// 100 dp high so the text can sit above the dots.
			relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(j * 2 * 4
					+ dpToPx(ctx, 270.0F), dpToPx(ctx, 100.0F)));
			relativeLayout.setBackgroundDrawable(createPanelBackground());
			relativeLayout.setPadding(i, i, i, i);

			LinearLayout layout1 = new LinearLayout(ctx);
			layout1.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT));
			layout1.setOrientation(LinearLayout.VERTICAL);
			layout1.addView(createTextView(ctx, this.emptyText,
					LinearLayout.LayoutParams.MATCH_PARENT));
			LinearLayout layout3 = new LinearLayout(ctx);
			layout3.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			layout3.setOrientation(LinearLayout.HORIZONTAL);
			layout3.addView(this.pinDots[0]);
			layout3.addView(this.pinDots[1]);
			layout3.addView(this.pinDots[2]);
			layout3.addView(this.pinDots[3]);
			layout3.addView(this.pinDots[4]);
			layout3.addView(this.pinDots[5]);
			layout1.addView(layout3);
			relativeLayout.addView(layout1);

			this.backspaceView = new ImageView(ctx);
			this.backspaceView.setId(0x10000004);
			RelativeLayout.LayoutParams rlLayoutParams = new RelativeLayout.LayoutParams(
					dpToPx(ctx, 30.0f), dpToPx(ctx, 30.0f));
			rlLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			this.backspaceView.setLayoutParams(rlLayoutParams);
			this.backspaceView.setBackgroundDrawable(createStateBitmapDrawable(ctx));
			this.backspaceView.setOnClickListener(this);
			relativeLayout.addView(this.backspaceView);
			mainLayout.addView(relativeLayout);

			int padding = dpToPx(ctx, 3.0F);
			LinearLayout keyboardLayout = new LinearLayout(ctx);
			// Three 90 dp keys = 270 dp plus three keys' 6 dp of margin and 6 dp of padding = 24
			// dp (padding * 2 * 4); four 45 dp rows = 180 dp plus 4 * 6 + 6 = 30 dp (padding * 2 *
			// 5).
			LinearLayout.LayoutParams llLayoutParams = new LinearLayout.LayoutParams(
					padding * 2 * 4 + dpToPx(ctx, 270.0F), padding * 2 * 5 + dpToPx(ctx, 180.0F));
			keyboardLayout.setLayoutParams(llLayoutParams);
			keyboardLayout.setOrientation(LinearLayout.VERTICAL);
			keyboardLayout.setBackgroundDrawable(createBodyBackground());
			keyboardLayout.setPadding(padding, padding, padding, padding);

			LinearLayout keyboardLayout3 = new LinearLayout(ctx);
			keyboardLayout3.setOrientation(LinearLayout.HORIZONTAL);
			keyboardLayout3.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			// Rows of three: digitButton1 to 3, then 4 to 6, then 7 to 9.
			keyboardLayout3.addView(this.digitButton1);
			keyboardLayout3.addView(this.digitButton2);
			keyboardLayout3.addView(this.digitButton3);
			keyboardLayout.addView(keyboardLayout3);

			LinearLayout keyboardLayout4 = new LinearLayout(ctx);
			keyboardLayout4.setOrientation(LinearLayout.HORIZONTAL);
			keyboardLayout4.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			keyboardLayout4.addView(this.digitButton4);
			keyboardLayout4.addView(this.digitButton5);
			keyboardLayout4.addView(this.digitButton6);
			keyboardLayout.addView(keyboardLayout4);

			LinearLayout keyboardLayout5 = new LinearLayout(ctx);
			keyboardLayout5.setOrientation(LinearLayout.HORIZONTAL);
			keyboardLayout5.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			keyboardLayout5.addView(this.digitButton7);
			keyboardLayout5.addView(this.digitButton8);
			keyboardLayout5.addView(this.digitButton9);
			keyboardLayout.addView(keyboardLayout5);

			LinearLayout keyboardLayout6 = new LinearLayout(ctx);
			keyboardLayout6.setOrientation(LinearLayout.HORIZONTAL);
			keyboardLayout6.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			// The bottom row puts digitButton0 between confirm and delete.
			keyboardLayout6.addView(this.confirmButton);
			keyboardLayout6.addView(this.digitButton0);
			keyboardLayout6.addView(this.deleteButton);
			keyboardLayout.addView(keyboardLayout6);

			mainLayout.addView(keyboardLayout);
		}
		return mainLayout;
	}

	/**
	 * 设置操作监听器.
	 */
	public final void setListener(KeyboardListener listener) {
		// Must be set before any key is clicked; onClick calls the listener without a null check,
		// so a click with no listener set throws NullPointerException.
		this.listener = listener;
	}

	@Override
	public final void onClick(View v) {
		// Example: a tap on a digit key labelled "7" has no custom id, falls to the default branch
		// and calls onInput("7"); the delete key gives function code 1 and the clear icon gives
		// code 2.
		switch (v.getId()) {
		case 0x10000001:
			this.listener.onConfirm();
			break;
		case 0x10000002:
			this.listener.onFunctionKey(1);
			break;
		case 0x10000004:
			this.listener.onFunctionKey(2);
			break;
		default:
			if (v instanceof Button) {
				this.listener.onInput(((Button) v).getText().toString());
			} else {
				// A view that is not a Button and has none of the ids above gets the same code 2
				// as the clear icon.
				this.listener.onFunctionKey(2);
			}
			break;
		}
	}
}
