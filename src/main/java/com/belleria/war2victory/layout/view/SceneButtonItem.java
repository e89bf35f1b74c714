/*
 * A RelativeLayout that, once inflated, fills itself from a layout with a button, a label and an
 * icon, and shows the text and icon that itemIndex picks from the static tables. setChecked swaps
 * in the selected icon with bottom padding and marks the inner button selected. Clicks on the
 * inner button reach the listener given to setOnClickListener, with this item as the view.
 * setChecked uses icon and button directly, so it needs onFinishInflate to have found them.
 */
package com.belleria.war2victory.layout.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belleria.war2victory.DrawableIds;
import com.belleria.war2victory.LayoutIds;
import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.ViewIds;

/**
 * 场景功能项按钮，显示功能项的名字和图标
 * 
 */
public class SceneButtonItem extends RelativeLayout implements View.OnClickListener
{
	/**
	 * 不同功能项的名字ID
	 */
	public static final int[] labelIds =
	{
		StringIds.scene_button_label_0, StringIds.scene_button_label_1, StringIds.scene_button_label_2, 0, 0, StringIds.scene_button_label_5, StringIds.scene_button_label_6
	};
	/**
	 * 不同功能项所用的图标ID，每项依次为普通状态和选中状态的图标
	 */
	public static final int[][] iconIds =
	{
		{
			DrawableIds.scene_button_icon_0, DrawableIds.scene_button_icon_0_selected
		},
		{
			DrawableIds.scene_button_icon_1, DrawableIds.scene_button_icon_1_selected
		},
		{
			DrawableIds.scene_button_icon_2, DrawableIds.scene_button_icon_2_selected
		},
		{
			0, 0
		},
		{
			0, 0
		},
		{
			DrawableIds.scene_button_icon_5, DrawableIds.scene_button_icon_5_selected
		},
		{
			DrawableIds.scene_button_icon_6, DrawableIds.scene_button_icon_6_selected
		}
	};
	private Button button;				///< 按钮对象
	private TextView label;				///< 功能项对应的名字对象
	private ImageView icon;				///< 功能项对应的图标对象
	/**
	 * Row index into labelIds and iconIds, valid from 0 to 6; rows 3 and 4 hold 0 in both tables.
	 */
	private int itemIndex;				///< 当前场景按钮项的ID，对应着labelIds和iconIds的ID
	private OnClickListener clickListener;	///< 点击该按钮的回调监听器
	/**
	 * Compared in setChecked so the icon is only swapped when the state really changes.
	 */
	private boolean selected = false;		///< 是否是选取状态

	/**
	 * 该函数是java层的，当该类的对象从xml解析后会调用这个函数
	 * @param context	View所在的环境上下文
	 * @param attrs		View所需要的属性值，在xml中用标签的参数传入
	 * @param defStyle 	View的style，在xml中用style参数传入
	 */
	public SceneButtonItem(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}
	
	/**
	 * 该函数是java层的，当该类的对象从xml解析后会调用这个函数
	 * @param context	View所在的环境上下文
	 * @param attrs		View所需要的属性值，在xml中用标签的参数传入
	 */
	public SceneButtonItem(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	/**
	 * 该函数是java层的，当构造该类的对象时会调用这个函数
	 * @param context	View所在的环境上下文
	 */
	public SceneButtonItem(Context context)
	{
		super(context);
	}
	
	/**
	 * 根据itemIndex刷新按钮对应的文字和图
	 */
	private void refresh()
	{
		// The null checks let setItemIndex run before onFinishInflate or in the layout editor,
		// where the children are not looked up.
		if(this.label != null)
		{
			this.label.setText(SceneButtonItem.labelIds[this.itemIndex]);
		}
		
		if(this.icon != null)
		{
			// Always shows the normal icon from column 0, so calling setItemIndex on a checked
			// item shows the unselected icon while selected stays true.
			this.icon.setImageResource(SceneButtonItem.iconIds[this.itemIndex][0]);
		}
	}
	
	/**
	 * 设置该按钮的功能项ID，由该ID索引按钮对应的图标和文字信息
	 * @param itemIndex 场景按钮项ID
	 */
	public final void setItemIndex(int itemIndex)
	{
		this.itemIndex = itemIndex;
		this.refresh();
	}
	
	/**
	 * 设置该按钮的选取状态，选取状态改变时切换图标及其下边距
	 * @param checked 设置是否选取状态，TRUE为选中，FALSE为不选中
	 */
	public final void setChecked(boolean checked)
	{
		// Only a real change swaps the icon and padding; selected and the button's state are still
		// written on every call.
		if(this.selected != checked)
		{
			if(checked)
			{
				// Adds 10 pixels of bottom padding to the icon while selected; the unchecked
				// branch removes it.
				this.icon.setPadding(0, 0, 0, 10);
				this.icon.setImageResource(SceneButtonItem.iconIds[this.itemIndex][1]);
			}
			else
			{
				this.icon.setPadding(0, 0, 0, 0);
				this.icon.setImageResource(SceneButtonItem.iconIds[this.itemIndex][0]);
			}
		}
		this.selected = checked;
		this.button.setSelected(checked);
	}
	
	/**
	 * 接受按钮点击事件，并以本控件为参数转发给监听器
	 * @param arg0 按钮控件
	 */
	@Override
	public void onClick(View arg0)
	{
		if(this.clickListener != null)
		{
			// Passes this item rather than the inner button, so listeners can tell items apart by
			// the view they receive.
			this.clickListener.onClick(this);
		}
	}
	
	/**
	 * 填充布局并找到各个子控件
	 */
	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		
		// Inflation happens before the edit-mode check, so the layout editor still shows the
		// children, while their lookup and wiring are skipped there.
		inflate(getContext(), LayoutIds.scene_button_item, this);
		if(isInEditMode())
		{
			return;
		}

		//找到布局里声明的控件
		this.label = (TextView)findViewById(ViewIds.scene_button_label);
		this.icon = (ImageView)findViewById(ViewIds.scene_button_icon);
		this.button = (Button)findViewById(ViewIds.scene_button);
		this.button.setOnClickListener(this);
		refresh();
	}
	
	/**
	 * 设置点击监听器，按钮被点击时回调
	 * @param l 监听器
	 */
	@Override
	public void setOnClickListener(OnClickListener l)
	{
		// Stores the listener without calling the superclass, so taps on this layout itself are
		// not routed to it; only inner button clicks reach it through onClick.
		this.clickListener = l;
	}
}
