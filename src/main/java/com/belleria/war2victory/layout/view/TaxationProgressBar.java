/*
 * Shows a progress bar on the track background as three stretched images side by side, covering
 * progress, then secondaryProgress, then the rest up to maxValue, with a thumb image at the end of
 * the first. Each width is the value's share of the view width, from getWidthForValue.
 * onSizeChanged records the width and margin and calls updateViews, which creates the children on
 * first use and sets their margins, widths and visibility; setProgress clamps its argument and
 * calls updateViews too. Every touch is consumed with no effect.
 */
package com.belleria.war2victory.layout.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belleria.war2victory.DrawableIds;

/**
 * 税率进度条，由已完成、暂存、剩余三段图片和滑块组成
 * 
 */
public class TaxationProgressBar extends RelativeLayout
{
	/**
	 * Indexes match segmentViews and segmentParams: 0 is the part up to progress, 1 the
	 * secondaryProgress part after it, 2 the rest up to maxValue.
	 */
	private static final int imageIds[] = // Images
	{
			//通过以下几张图组合成的税率进度、滑块数据的显示
			DrawableIds.taxation_start, // 已完成的进度，最左边那段
			DrawableIds.taxation_marker, // 暂存的进度，中间那段
			DrawableIds.taxation_fill };// 剩余部分，最右边那段
	private RelativeLayout.LayoutParams segmentParams[];// 三段图片的位置和长宽
	private RelativeLayout.LayoutParams thumbParams;  	///< 滑块的位置和长宽
	/**
	 * Read from this view's own leftMargin in onSizeChanged; getContentWidth counts it on both
	 * sides.
	 */
	private int edgeMargin; 							///< 控件在布局中的左边距
	private int progress;             					///< 已经完成的进度
	private int secondaryProgress;    					///< 暂存的进度
	/**
	 * Divisor in getWidthForValue, so each width is a share of totalWidth in steps of one
	 * twentieth.
	 */
	private int maxValue = 20;							///< 最大值
	private int totalWidth;           					///< 控件宽度
	/**
	 * Stays null in the layout editor, where initViews skips creating the arrays.
	 */
	private ImageView[] segmentViews = (ImageView[])null;///< 三段图片组件
	private ImageView thumbView;                  		///< 滑块组件

	/**
	 * 在代码中创建View对象时，会调用该函数
	 * @param context View创建的上下文环境
	 */
	public TaxationProgressBar(Context context)
	{
		super(context);
		this.initViews();
	}
	
	/**
	 * 利用xml布局方式文件创建View对象时，会调用该函数
	 * @param context View创建的上下文环境
	 * @param attrs xml布局方式中载入的View控件属性
	 */
	public TaxationProgressBar(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.initViews();
	}

	/**
	 * 设置背景并准备各段组件的数组
	 */
	private void initViews()
	{
		// 将这个控件的大背景设置为大长条
		this.setBackgroundResource(DrawableIds.taxation_track);

		// 编辑模式下不进行初始化
		if(!this.isInEditMode())
		{
			// 新建三段图片组件的数组
			this.segmentViews = new ImageView[3];
			// 新建三段图片对应的位置和长宽
			this.segmentParams = new LayoutParams[3];
		}
	}

	/**
	 * 按当前进度更新所有显示控件的长宽和位置，需要时先创建这些控件
	 */
	private void updateViews()
	{
		// Nothing is created or placed while the width is 0, so children first appear after
		// onSizeChanged gives a non-zero width.
		if(this.totalWidth != 0)
		{
			for(int i = 0; i < this.segmentViews.length; i++)
			{
				// Each child is created once and afterwards only its layout parameters change.
				if(this.segmentViews[i] == null)
				{
					//新建进度条中各段的布局信息
					this.segmentParams[i] = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					//纵向居中
					this.segmentParams[i].addRule(RelativeLayout.CENTER_VERTICAL);
					//左边距（起始点）
					this.segmentParams[i].leftMargin = 0;
					//新建控件
					this.segmentViews[i] = new ImageView(this.getContext());
					//不保持图片宽高比
					this.segmentViews[i].setAdjustViewBounds(false);
					//图片拉伸填满控件
					this.segmentViews[i].setScaleType(ImageView.ScaleType.FIT_XY);
					//设置控件的图像源
					this.segmentViews[i].setImageResource(imageIds[i]);
					//修改控件的布局信息
					this.segmentViews[i].setLayoutParams(this.segmentParams[i]);
					//添加到父类上去
					this.addView(this.segmentViews[i]);
				}
			}

			//创建滑块
			if(this.thumbView == null)
			{
				//创建组件
				this.thumbView = new ImageView(this.getContext());
				//创建布局信息
				this.thumbParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				//设置滑块的排列规则是，纵向居中
				this.thumbParams.addRule(RelativeLayout.CENTER_VERTICAL);
				//滑块的左边距
				this.thumbParams.leftMargin = 0;
				//保持图片宽高比
				this.thumbView.setAdjustViewBounds(true);
				//图片拉伸填满控件
				this.thumbView.setScaleType(ImageView.ScaleType.FIT_XY);
				//设置滑块图
				this.thumbView.setImageResource(DrawableIds.taxation_thumb);
				//设置组件的布局信息
				this.thumbView.setLayoutParams(this.thumbParams);
				//添加到父容器中去
				this.addView(this.thumbView);
			}

			//没有已完成的进度时，不显示第一段，滑块放在最左边
			if(this.progress <= 0)
			{
				//不显示第一段
				this.segmentViews[0].setVisibility(View.GONE);
				//滑块放在起始点
				this.thumbParams.leftMargin = 0;
			}
			else
			{
				//第一段的宽度与滑块的左边距
				this.thumbParams.leftMargin = getWidthForValue(this.progress) - 2;
				// For totalWidth 400, maxValue 20 and progress 5 the first segment is 400 * 5 / 20
				// = 100 pixels wide, and the thumb's left margin is 98, overlapping the segment
				// end by 2 pixels.
				this.segmentParams[0].width = this.getWidthForValue(this.progress);
				this.segmentViews[0].setLayoutParams(this.segmentParams[0]);
				this.segmentViews[0].setVisibility(View.VISIBLE);
			}
			
			//没有暂存的进度时，不显示第二段
			if (this.secondaryProgress <= 0)
			{
				//不显示暂存位置的图
				this.segmentViews[1].setVisibility(View.GONE);
			}
			else
			{
				//暂存段紧接在已完成段之后
				this.segmentParams[1].leftMargin = getWidthForValue(this.progress);
				// Continuing the example with secondaryProgress 3, this segment starts at 100 and
				// is 60 pixels wide.
				this.segmentParams[1].width = this.getWidthForValue(this.secondaryProgress);
				this.segmentViews[1].setLayoutParams(this.segmentParams[1]);
				this.segmentViews[1].setVisibility(View.VISIBLE);
			}
			
			//没有剩余部分时，不显示第三段
			if (this.progress + this.secondaryProgress >= this.maxValue)
			{
				// When progress and secondaryProgress together reach maxValue there is no
				// remainder to show.
				this.segmentViews[2].setVisibility(View.GONE);
			}
			else
			{
				// With the same numbers the remainder starts at getWidthForValue(8) = 160 and is
				// getWidthForValue(12) = 240 wide, ending at 400.
				this.segmentParams[2].leftMargin = getWidthForValue(this.progress + this.secondaryProgress);
				this.segmentParams[2].width = this.getWidthForValue(this.maxValue - this.progress - this.secondaryProgress);
				this.segmentViews[2].setLayoutParams(this.segmentParams[2]);
				this.segmentViews[2].setVisibility(View.VISIBLE);
			}

			//使界面重绘
			this.thumbView.setLayoutParams(this.thumbParams);
			// Setting the thumb's parameters again requests a layout, so a changed margin takes
			// effect.
			this.invalidate();
		}
	}

	/**
	 * 获取最大的进度
	 * @return 最大值减去暂存的进度
	 */
	public final int getMaxProgress()
	{
		// The upper bound setProgress clamps to, leaving room for the stored part.
		return this.maxValue - this.secondaryProgress;
	}
	
	/**
	 * 设置当前进度，超出范围时限制在0到最大进度之间
	 * @param progress 进度
	 */
	public final void setProgress(int progress)
	{
		// The equality test uses the unclamped argument, so a repeated out-of-range value clamps
		// and updates again, while an in-range repeat returns at once.
		if(progress != this.progress)
		{
			// For maxValue 20 and secondaryProgress 3, 25 becomes 17 and -4 becomes 0.
			if(progress > this.maxValue - this.secondaryProgress)
			{
				progress = this.maxValue - this.secondaryProgress;
			}
			else if(progress < 0)
			{
				progress = 0;
			}
			this.progress = progress;
			this.updateViews();
		}
	}

	/**
	 * 获取该View（税收滑动条）应占内容的宽度，包括两侧的margin
	 * @return 返回内容宽度
	 */
	public final int getContentWidth()
	{
		// For a width of 400 and a left margin of 10 this returns 420.
		return totalWidth + edgeMargin * 2;
	}

	/**
	 * 根据数值按比例计算宽度
	 * @param value 税收值
	 * @return 该数值对应的宽度
	 */
	protected final int getWidthForValue(int value)
	{
		// Multiplies before dividing so integer division loses less; a value of 0 gives 0.
		return totalWidth * value / maxValue;
	}

	/**
	 * View尺寸改变的时候调用，记录宽度与左边距并更新显示
	 * @param w 控件新的宽度
	 * @param h 控件新的高度
	 * @param oldw 控件原来的宽度
	 * @param oldh 控件原来的高度
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		this.totalWidth = w;
		//从布局信息中读取左边距
		this.edgeMargin = ((RelativeLayout.LayoutParams)this.getLayoutParams()).leftMargin;
		if(!this.isInEditMode())
		{
			// Skipped in the layout editor, where the arrays were never created.
			this.updateViews();
		}
	}

	/**
	 * 消费所有触碰事件
	 * @param event 触碰事件
	 * @return 总是返回true
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Returning true claims every gesture, so parents' onTouchEvent never receives it and no
		// touch changes the progress.
		return true;
	}
}
