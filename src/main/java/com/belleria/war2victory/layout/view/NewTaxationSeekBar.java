/*
 * Draws a slider with a nine-patch track and three segments: track start to thumb centre, a
 * fixed-width segment just after the thumb, and the rest, each with a label and icon above it when
 * wide enough. initResources loads images and measures text once. onSizeChanged stores the size,
 * places the track and calls setRange, which derives the fixed width from storedProgress and calls
 * setProgress to place the thumb and the segment rectangles for onDraw. Drags map the finger to a
 * progress value and go through setProgress, which informs the ProgressListener. setProgress
 * divides by maximum, so setRange must first receive a non-zero maximum.
 */
package com.belleria.war2victory.layout.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belleria.war2victory.ColorIds;
import com.belleria.war2victory.DrawableIds;
import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.animation.ImageLoader;

/**
 * 税收滑动条，轨道分为滑动过部分、暂存部分和剩余部分，上方显示各部分的文字标识和图标。
 * 
 */
public class NewTaxationSeekBar extends View
{
	private Bitmap trackBitmap;			///< 滑动条轨道的图片
	private Bitmap startBitmap;			///< 轨道中滑动过部分的图片
	private Bitmap fillBitmap;			///< 轨道中剩余部分的图片
	private Bitmap markerBitmap;		///< 滑块右侧暂存部分的图片
	private Bitmap thumbBitmap;			///< 滑块图片
	private NinePatch trackPatch;		///< 轨道图片
	private NinePatch startPatch;		///< 轨道中滑动过部分的图片
	private NinePatch fillPatch;		///< 轨道中剩余部分的图片
	private NinePatch markerPatch;		///< 滑块右侧暂存部分的图片
	private Rect trackRect;				///< 轨道的绘制区域
	/**
	 * Spans x from thumbWidth/2 to the thumb centre (thumbX + thumbWidth/2), centred vertically in
	 * the area below topOffset; set by setProgress.
	 */
	private Rect startRect;				///< 滑动过部分的绘制区域
	/**
	 * Spans x from the thumb centre to viewWidth - thumbWidth/2, so its first part lies under the
	 * marker segment, which is drawn over it.
	 */
	private Rect fillRect;				///< 剩余部分的绘制区域
	/**
	 * Starts at the thumb centre and is thumbOffset pixels wide, with the marker image's height.
	 */
	private Rect markerRect;			///< 暂存部分的绘制区域
	/**
	 * Derived in setRange as (viewWidth - thumbWidth) * storedProgress / maximum; for viewWidth
	 * 400, thumbWidth 40, storedProgress 20 and maximum 100 it is 72. The thumb's travel is
	 * shortened by the same amount.
	 */
	private int thumbOffset;			///< 暂存部分的宽度
	/**
	 * Equals textHeight + iconHeight + 6; onDraw puts the text baseline at textHeight/2 + 3 and
	 * the icon top at topOffset - 3 - iconHeight, and draws the thumb with its top at this value.
	 */
	private int topOffset;				///< 上方预留给文字和图标的区域高度
	private int viewWidth;				///< 在onSizeChanged中控件的宽度
	private int viewHeight;				///< 在onSizeChanged中控件的高度
	private int iconWidth;				///< 上方文字图标的宽度
	private int iconHeight;				///< 上方文字图标的高度
	private int textHeight;				///< 上方文字的高度
	private int trackHeight;			///< 轨道的高度
	private int startHeight;			///< 轨道中滑动过部分的图片高度
	private int fillHeight;				///< 轨道中剩余部分的图片高度
	private int markerHeight;			///< 暂存部分的图片高度
	private int thumbWidth;				///< 滑块的宽度
	private int thumbHeight;			///< 滑块的高度
	/**
	 * Runs from 0 to viewWidth - thumbWidth - thumbOffset, set by setProgress as that span times
	 * progress / maximum; for viewWidth 400, thumbWidth 40, thumbOffset 60, maximum 100 and
	 * progress 50 it is 300 * 50 / 100 = 150, putting the thumb centre at 170.
	 */
	private int thumbX;					///< 滑块的X坐标
	/**
	 * Kept so setRange can put the thumb back at the same value after the range or the size
	 * changes.
	 */
	private int currentProgress;		///< 当前进度
	private int firstLabelWidth;		///< 最左边标识的宽度
	private int middleLabelWidth;		///< 中间标识的宽度
	private int lastLabelWidth;			///< 最右边标识的宽度
	/**
	 * Set on the first initResources call so the loading block runs once per instance.
	 */
	private boolean initialized;		///< 当前的图片与画笔是否初始化
	private String firstLabel;			///< 最左边的标识
	private String middleLabel;			///< 中间的标识
	private String lastLabel;			///< 最右边的标识
	private Bitmap firstIcon;    		///< 最左边的标识对应的图标
	private Bitmap middleIcon;   		///< 中间的标识对应的图标
	private Bitmap lastIcon;     		///< 最右边的标识对应的图标
	private Paint textPaint;     		///< 上方文字的画笔
	private PaintFlagsDrawFilter drawFilter; 	///< 抗锯齿绘制过滤器
	/**
	 * Stays 0 until setRange receives a non-zero value; it is the divisor in setProgress and the
	 * touch mapping.
	 */
	private int maximum;						///< 控件的最大值
	/**
	 * The value setRange turns into thumbOffset; kept so onSizeChanged can recompute that width
	 * for a new view width.
	 */
	private int storedProgress;					///< 暂存部分对应的数值
	private ProgressListener progressListener;	///< 进度改变监听器
	
	/**
	 * 在代码中构造该控件时调用
	 * @param context View所在的环境上下文
	 */
	public NewTaxationSeekBar(Context context)
	{
		super(context);
		// Every constructor loads resources at once, so the images and label sizes exist before
		// the first measure or draw.
		this.initResources();
	}
	
	/**
	 * 从布局文件构造该控件时调用
	 * @param context	View所在的环境上下文
	 * @param attrs		View所需要的属性值，在xml中用标签的参数传入
	 */
	public NewTaxationSeekBar(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.initResources();
	}

	/**
	 * 从布局文件带样式构造该控件时调用
	 * @param context	View所在的环境上下文
	 * @param attrs		View所需要的属性值，在xml中用标签的参数传入
	 * @param defStyle 	View的style，在xml中用style参数传入
	 */
	public NewTaxationSeekBar(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		this.initResources();
	}

	/**
	 * 在View创建的时候初始化其所携带的资源，即创建需要使用的图片或设定文字大小等
	 */
	private void initResources()
	{
		//初始化只做一次
		if(!this.initialized)
		{
			this.initialized = true;

			//抗锯齿与位图过滤
			this.drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);

			//新建画笔，包括抗锯齿，字体大小，对齐，字体样式，颜色等组件。
			this.textPaint = new Paint();
			this.textPaint.setAntiAlias(true);
			this.textPaint.setTextSize(25);
			this.textPaint.setTextAlign(Paint.Align.CENTER);
			this.textPaint.setTypeface(Typeface.MONOSPACE);
			this.textPaint.setColor(this.getContext().getResources().getColor(ColorIds.taxation_label_text));
			//通过FontMetrics计算文字高度
			Paint.FontMetrics fm = this.textPaint.getFontMetrics();
			// FontMetrics.top is negative above the baseline, so descent - top is the full glyph
			// height; for top -24.5 and descent 6.3 this gives ceil(30.8) + 2 = 33.
			this.textHeight = (int)Math.ceil(fm.descent - fm.top) + 2;
			
			//读取三个标签的文字
			this.lastLabel 	= this.getContext().getString(StringIds.taxation_label_right);
			this.middleLabel= this.getContext().getString(StringIds.taxation_label_middle);
			this.firstLabel = this.getContext().getString(StringIds.taxation_label_left);

			//三个标识的宽度
			this.lastLabelWidth = (int)this.textPaint.measureText(this.lastLabel);
			this.middleLabelWidth = (int)this.textPaint.measureText(this.middleLabel);
			this.firstLabelWidth = (int)this.textPaint.measureText(this.firstLabel);
			
			//读取上方控件的图标
			this.lastIcon = ImageLoader.loadResource(DrawableIds.taxation_icon_right);
			this.firstIcon = ImageLoader.loadResource(DrawableIds.taxation_icon_left);
			this.middleIcon = ImageLoader.loadResource(DrawableIds.taxation_icon_middle);
			// Only the right icon's size is read, and all three icons are centred and placed using
			// it.
			this.iconWidth = this.lastIcon.getWidth();
			this.iconHeight = this.lastIcon.getHeight();
			//上方预留区域 = 文字高度 + 图标高度 + 间距
			this.topOffset = this.textHeight + this.iconHeight + 6;
			
			//读取滑块的图片
			this.thumbBitmap = ImageLoader.loadResource(DrawableIds.taxation_seek_thumb);
			this.thumbWidth = this.thumbBitmap.getWidth();
			this.thumbHeight = this.thumbBitmap.getHeight();

			//读取滑块轨道的图片
			this.trackBitmap = ImageLoader.loadResource(DrawableIds.taxation_track);
			this.trackHeight = this.trackBitmap.getHeight();
			// The NinePatch keeps the bitmap's stretch chunk so the track can fill any rectangle;
			// trackRect stays empty until onSizeChanged sets it.
			this.trackPatch = new NinePatch(this.trackBitmap, this.trackBitmap.getNinePatchChunk(), null);
			this.trackRect = new Rect();

			//滑动过部分
			this.startBitmap = ImageLoader.loadResource(DrawableIds.taxation_start);
			this.startHeight = this.startBitmap.getHeight();
			this.startPatch = new NinePatch(this.startBitmap, this.startBitmap.getNinePatchChunk(), null);
			this.startRect = new Rect();

			//剩余部分
			this.fillBitmap = ImageLoader.loadResource(DrawableIds.taxation_fill);
			this.fillHeight = this.fillBitmap.getHeight();
			this.fillPatch = new NinePatch(this.fillBitmap, this.fillBitmap.getNinePatchChunk(), null);
			this.fillRect = new Rect();

			//暂存部分
			this.markerBitmap = ImageLoader.loadResource(DrawableIds.taxation_marker);
			this.markerHeight = this.markerBitmap.getHeight();
			this.markerPatch = new NinePatch(this.markerBitmap, this.markerBitmap.getNinePatchChunk(), null);
			this.markerRect = new Rect();
		}
	}

	/**
	 * 设定滑块的位置，并重新计算各部件的绘制区域，然后将进度通知给监听器
	 * @param progress 设定的进度
	 */
	public final void setProgress(int progress)
	{
		//当前进度为progress
		this.currentProgress = progress;
		//根据进度与最大值比例计算滑块的X坐标
		this.thumbX = (this.viewWidth - this.thumbWidth - this.thumbOffset) * progress / this.maximum;
		//轨道区域的高度，即控件高度减去上方预留区域
		int thumbHeight = this.viewHeight - this.topOffset;
		//设置滑动过部分的Rect位置
		this.startRect.set(this.thumbWidth / 2, (thumbHeight - this.startHeight) / 2 + topOffset, this.thumbX + this.thumbWidth / 2, (this.startHeight + thumbHeight) / 2 + this.topOffset);
		//设置剩余部分的Rect位置
		this.fillRect.set(this.thumbX + this.thumbWidth / 2, (thumbHeight - this.fillHeight) / 2 + this.topOffset, this.viewWidth - this.thumbWidth / 2, (thumbHeight + this.fillHeight) / 2 + topOffset);
		//设置暂存部分的Rect位置，紧跟在滑块后面
		this.markerRect.set(this.thumbX + this.thumbWidth / 2, (thumbHeight - this.markerHeight) / 2 + this.topOffset, this.thumbX + this.thumbWidth / 2 + this.thumbOffset, (thumbHeight + this.markerHeight) / 2 + this.topOffset);
		//刷新界面
		this.invalidate();

		//通知监听器进度改变
		if(progressListener != null)
		{
			// Runs on every setProgress call, including the re-layout from setRange and
			// onSizeChanged, so the listener can get the same value again with no touch.
			this.progressListener.onProgressChanged(progress);
		}
	}

	/**
	 * 设置最大值和暂存部分的数值，据此计算暂存部分的宽度并刷新位置
	 * @param maximum 控件的最大值
	 * @param progress 暂存部分的数值
	 */
	public final void setRange(int maximum, int progress)
	{
		// A zero maximum is ignored entirely, leaving maximum, storedProgress and the layout
		// unchanged; this also covers the onSizeChanged call made before any range is set. Before
		// the first onSizeChanged viewWidth is 0, so thumbOffset comes out as -thumbWidth *
		// progress / maximum; the later onSizeChanged call repeats the work with the real width.
		if(maximum != 0)
		{
			//设定控件的最大值
			this.maximum = maximum;
			//记录暂存部分的数值
			this.storedProgress = progress;
			//计算暂存部分的宽度
			this.thumbOffset = (this.viewWidth - this.thumbWidth) * progress / maximum;
			//以当前进度重新布局
			this.setProgress(this.currentProgress);
		}
	}

	/**
	 * 设置监听滑块位置改变的监听器
	 * @param listener 监听器
	 */
	public final void setProgressListener(ProgressListener listener)
	{
		this.progressListener = listener;
	}

	/**
	 * 绘制轨道、各部分、上方标识和滑块
	 * @param canvas 画布对象，负责在上面绘制图片
	 */
	@Override
	protected void onDraw(Canvas canvas)
	{
		// Drawing order is track, start, fill and marker segments, then labels and icons, then the
		// thumb, so the marker covers the start of the fill segment and the thumb lies over
		// everything. Below, fillWidth is markerRect's width minus half a thumb, and markerWidth
		// is fillRect's width minus half a thumb and minus fillWidth.
		super.onDraw(canvas);
		
		//绘制轨道
		this.trackPatch.draw(canvas, this.trackRect);
		//滑动过部分的宽度
		int startWidth = this.startRect.right - this.startRect.left - this.thumbWidth / 2;
		//暂存部分的宽度
		int fillWidth = this.markerRect.right - this.markerRect.left - this.thumbWidth / 2;
		//剩余部分的宽度
		int markerWidth = this.fillRect.right - this.fillRect.left - this.thumbWidth / 2 - fillWidth;
		//文字的Y坐标
		int textY = this.textHeight / 2 + 3;
		//图标的Y坐标
		int iconY = this.topOffset - 3 - this.iconHeight;
		//绘制滑动过部分
		this.startPatch.draw(canvas, this.startRect);
		//绘制剩余部分
		this.fillPatch.draw(canvas, this.fillRect);
		//绘制暂存部分
		this.markerPatch.draw(canvas, this.markerRect);
		//各部分宽度足够时才在其上方绘制标识和图标
		//第一个标识绘制
		if(startWidth > this.firstLabelWidth)
		{
			// Each label and icon is centred over its own segment, when the segment is wider than
			// its label.
			int iconX = this.startRect.left + startWidth / 2;
			// With thumbWidth 40 and startRect from 20 to 170, startWidth is 130 and the first
			// label and icon centre on x = 20 + 65 = 85; the icon's left edge is that centre minus
			// half of iconWidth.
			canvas.drawText(this.firstLabel,iconX, textY, this.textPaint);
			canvas.drawBitmap(this.firstIcon, iconX - this.iconWidth / 2, iconY, this.textPaint);
		}
		//第二个标识绘制
		if(markerWidth > this.lastLabelWidth)
		{
			// With fillRect from 170 to 380 and markerRect from 170 to 230, fillWidth is 40 and
			// markerWidth is 210 - 20 - 40 = 150, so the last label centres on 170 + 40 + 75 =
			// 285.
			int iconX = this.fillRect.left + fillWidth + markerWidth / 2;
			canvas.drawText(this.lastLabel, iconX, textY, this.textPaint);
			canvas.drawBitmap(this.lastIcon, iconX - this.iconWidth / 2, iconY, this.textPaint);
		}
		//第三个标识绘制
		if(fillWidth > this.middleLabelWidth)
		{
			// With the same numbers the middle label centres on 170 + 20 + 20 = 210.
			int iconX = this.markerRect.left + fillWidth / 2 + this.thumbWidth / 2;
			canvas.drawText(this.middleLabel, iconX, textY, this.textPaint);
			canvas.drawBitmap(this.middleIcon, iconX - this.iconWidth / 2, iconY, this.textPaint);
		}
		//滑块绘制。
		canvas.drawBitmap(this.thumbBitmap, this.thumbX, this.topOffset, textPaint);
	}
	
	/**
	 * 测量控件尺寸，宽度取给定值，高度未精确指定时由滑块高度和上方预留区域决定
	 * @param widthMeasureSpec 控件的宽度（尺寸）
	 * @param heightMeasureSpec 控件的高度（尺寸）
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// The width is always the spec's size, whatever its mode.
		int widthValue = MeasureSpec.getSize(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightValue = MeasureSpec.getSize(heightMeasureSpec);
		// When the parent does not fix the height, the wanted height is thumb plus label area plus
		// vertical padding; for thumbHeight 40, topOffset 70 and no padding that is 110, cut to
		// 100 under an AT_MOST limit of 100, and used as is when unspecified.
		if(heightMode != MeasureSpec.EXACTLY)
		{
			//高=滑块高度+上方预留高度+top边距+bottom边距
			int height = this.thumbHeight + this.topOffset + this.getPaddingTop() + this.getPaddingBottom();
			if(heightMode == MeasureSpec.AT_MOST)
			{
				heightValue = Math.min(height, heightValue);
			}
			else
			{
				heightValue = height;
			}
		}
		this.setMeasuredDimension(widthValue, heightValue);
	}
	
	/**
	 * 当视图尺寸改变的时候调用，设定轨道的位置并重新计算其余部分
	 * @param w 目标新宽度
	 * @param h 目标新高度
	 * @param oldw 旧宽度
	 * @param oldh 旧高度
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		this.viewWidth = w;
		this.viewHeight = h;
		int thumbHeight = this.viewHeight - this.topOffset;
		// The track is inset by half a thumb at each end so the thumb centre can reach both ends,
		// and it is centred vertically in the space below topOffset.
		this.trackRect.set(this.thumbWidth / 2, (thumbHeight - this.trackHeight) / 2 + this.topOffset, w - this.thumbWidth / 2, (thumbHeight + this.trackHeight) / 2 + this.topOffset);
		// Re-runs the range with the stored values so thumbOffset, thumbX and every segment
		// rectangle follow the new width.
		this.setRange(this.maximum, this.storedProgress);
	}
	
	/**
	 * 处理拖动滑块
	 * @param event 触碰事件
	 * @return 是否消费该事件
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		boolean consumed = false;
		int action = event.getAction();
		switch(action)
		{
		// A press more than 10 pixels outside the thumb breaks out with consumed false, so this
		// view gets no further events of that gesture; a press within that margin falls through to
		// the move case and jumps the thumb to the finger.
		case MotionEvent.ACTION_DOWN:
			//按下点不在滑块附近时不处理，否则与移动一样处理
			int touchX = (int)event.getX();
			if(touchX < this.thumbX - 10 || touchX > this.thumbWidth + this.thumbX + 10)
			{
				break;
			}
		case MotionEvent.ACTION_MOVE:
			consumed = true;
			int halfThubmWidth = this.thumbWidth / 2;
			// The finger is taken as the thumb centre, and the thumb's left edge is clamped to
			// 0..xLimit, the travel left after the thumb and the fixed segment.
			int xLimit = this.viewWidth - halfThubmWidth * 2 - this.thumbOffset;
			int thumbX = (int)event.getX() - halfThubmWidth;
			if(thumbX < 0)
			{
				thumbX = 0;
			}
			else if(thumbX > xLimit)
			{
				thumbX = xLimit;
			}
			// For viewWidth 400, thumbWidth 40, thumbOffset 60 and maximum 100, xLimit is 300 and
			// a finger at x 170 gives thumbX 150 and progress 150 * 100 / 300 = 50. When xLimit is
			// 0 the progress is 0 so nothing is divided by zero.
			this.setProgress(xLimit != 0 ? thumbX * this.maximum / xLimit : 0);
			// Stops ancestors from intercepting the rest of the drag, for example to scroll.
			this.getParent().requestDisallowInterceptTouchEvent(true);
			break;
		// Up, cancel and other actions are consumed without changing progress.
		default:
			consumed = true;
			break;
		}
		return consumed;
	}
}
