package com.belleria.war2victory.layout.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 文字带黑色描边的TextView
 */
public class StrokeTextView extends TextView
{
	/**
	 * java层的构造函数，在java硬编码的形式中，会调到这个函数里。
	 * @param context 创建View对象的上下文
	 */
	public StrokeTextView(Context context)
	{
		super(context);
	}
	
	/**
	 * java层的构造函数，在java硬编码或者java解析xml的过程中，会调到这个函数里。
	 * @param context 创建View对象的上下文
	 * @param attrs 获得的控件属性（包括XML和Style定义的那些属性）
	 */
	public StrokeTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	/**
	 * java层的构造函数，在java硬编码或者java解析xml的过程中，会调到这个函数里。
	 * @param context 创建View对象的上下文
	 * @param attrs 获得的控件属性（包括XML和Style定义的那些属性）
	 * @param defStyle 控件或样式信息，会传递到基类
	 */
	public StrokeTextView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}
	
	/**
	 * 带默认样式资源的构造函数
	 * @param context 上下文
	 * @param attrs 获得的控件属性（包括XML和Style定义的那些属性）
	 * @param defStyleAttr 默认样式属性
	 * @param defStyleRes 默认样式资源
	 */
	public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	/**
	 * 在View对象需要绘制的时候被调用
	 * @param canvas 进行绘制的画布
	 */
	@Override
	protected void onDraw(Canvas canvas)
	{
		//先以黑色描边绘制文字，再以白色填充绘制一遍
		TextPaint tp = this.getPaint();
		// The same paint is restyled twice per frame: first a black 3 px outline, then a white
		// fill over it.
		tp.setStyle(Paint.Style.STROKE);
		tp.setStrokeJoin(Paint.Join.ROUND);
		this.setTextColor(Color.BLACK);
		tp.setStrokeWidth(3F);
		super.onDraw(canvas);

		tp.setStyle(Paint.Style.FILL);
		this.setTextColor(Color.WHITE);
		// Returning to FILL with width 0 leaves the paint in its normal state for the next measure
		// or draw.
		tp.setStrokeWidth(0F);
		super.onDraw(canvas);
	}
}
