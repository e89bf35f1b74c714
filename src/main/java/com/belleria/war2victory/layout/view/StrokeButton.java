package com.belleria.war2victory.layout.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 文字带黑色描边的按钮。
 * 
 */
public class StrokeButton extends Button
{
	/**
	 * java层的构造函数，在java硬编码的形式中，会调到这个函数里。
	 * @param context 创建View对象的上下文
	 */
	public StrokeButton(Context context)
	{
		super(context);
	}
	
	/**
	 * java层的构造函数，在java硬编码或者java解析xml的过程中，会调到这个函数里。
	 * @param context 创建View对象的上下文
	 * @param attrs 获得的控件属性（包括XML和Style定义的那些属性）
	 */
	public StrokeButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	/**
	 * java层的构造函数，在java硬编码或者java解析xml的过程中，会调到这个函数里。
	 * @param context 创建View对象的上下文
	 * @param attrs 获得的控件属性（包括XML和Style定义的那些属性）
	 * @param defStyle 控件或样式信息，会传递到基类
	 */
	public StrokeButton(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}
	
	/**
	 * 重绘控件，先以黑色描边绘制文字，再以白色填充绘制一遍
	 * @param canvas 画布
	 */
	@Override
	protected void onDraw(Canvas canvas)
	{
		// Two passes over the same text: first a black outline, then a white fill on top.
		TextPaint tp = this.getPaint();
		tp.setStyle(Paint.Style.STROKE);
		tp.setStrokeJoin(Paint.Join.ROUND);
		this.setTextColor(Color.BLACK);
		// A 1 px outline for the button. StrokeTextView uses 3 px.
		tp.setStrokeWidth(1F);
		super.onDraw(canvas);

		tp.setStyle(Paint.Style.FILL);
		this.setTextColor(Color.WHITE);
		// The width is reset so the fill pass draws no outline.
		tp.setStrokeWidth(0F);
		super.onDraw(canvas);
	}	
}
