/*
 * A RelativeLayout whose main button expands or collapses two panels of MenuItem2 entries:
 * direction 0 items go in the lower panel, all others in the upper one. expand and collapse set
 * expanded and animating, run fade-and-slide animations on both panels, rotate the indicator and
 * tell four MainUiManager bars to hide or show. The indicator's rotation reports to this menu,
 * which shows the panels when it starts, hides them after a collapse and clears animating.
 * setLevel puts an animated level background on the main button and resetItems restores it.
 * onFinishInflate must run before addItem, as it creates the list and finds the panels.
 */
package com.belleria.war2victory.layout.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belleria.war2victory.DrawableIds;
import com.belleria.war2victory.LayoutIds;
import com.belleria.war2victory.ViewIds;
import com.belleria.war2victory.game.ui.mainui.MainUiManager;

import java.util.ArrayList;

/**
 * 
 * 动画菜单类，点击主按钮时以动画展开或收起上下两列菜单项。
 *
 */
public class SimpleAnimMenu extends RelativeLayout implements Animation.AnimationListener, MenuListener
{
	private LinearLayout upperPanel;	///< 上方栏，为上方的菜单项提供layout
	private LinearLayout lowerPanel;	///< 下方栏，为下方的菜单项提供layout
	/**
	 * Highest level shown since the last resetItems; 0 after a reset.
	 */
	int selectedLevel;					///< 当前提示动画的等级
	ImageButton mainButton;				///< 主按钮，就是整个动画菜单的主图标的组件
	boolean expanded = false;			///< 动画菜单展开的标识符
	private int itemWidth;				///< 各项的宽度
	private int itemHeight;             ///< 各项的高度
	/**
	 * With upperCount, sets the slide distance and duration of each panel.
	 */
	private int lowerCount = 0;			///< 下列项的个数计数器
	private int upperCount = 0;			///< 上列项的个数计数器
	private ImageView indicatorView;	///< 展开收起时旋转的图标
	private ArrayList<MenuItem2> items;	///< 用一个数组记录各项
	private Context context;				///< 上下文
	/**
	 * True from expand or collapse until the indicator rotation ends.
	 */
	private boolean animating = false;	///< 动画正在进行的标识

	/**
	 * 构造函数
	 * @param context 上下文
	 * @param attrs 获得的控件属性（包括XML和Style定义的那些属性）
	 */
	public SimpleAnimMenu(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// Kept for the LayoutInflater call in onFinishInflate.
		this.context = context;
	}
	
	/**
	 * 构造函数，在代码中创建该控件时使用。
	 * @param context 上下文
	 */
	public SimpleAnimMenu(Context context)
	{
		super(context);
		this.context = context;
	}

	/**
	 * 上下两列的打开或关闭动画。
	 * @param expand 是否为打开动画。
	 */
	private void animatePanels(boolean expand)
	{
		// The upper panel slides by one item height more than its items fill; for itemHeight 60
		// and three upper items that is 240 pixels over 240 ms.
		int h1 = this.itemHeight * this.upperCount + this.itemHeight;	///<	上方栏的位移距离
		AnimationSet upAnim = new AnimationSet(true);
		if (expand)
		{
			Animation anim1 = new AlphaAnimation(0.0f, 1.0f);
			Animation anim2 = new TranslateAnimation(0.0f, 0.0f, h1 ,0.0f);
			upAnim.addAnimation(anim1);
			upAnim.addAnimation(anim2);
		}
		else
		{
			AlphaAnimation anim1 = new AlphaAnimation(1.0f, 0.0f);
			TranslateAnimation anim2 = new TranslateAnimation(0.0f, 0.0f, 0.0f, h1);
			upAnim.addAnimation(anim1);
			upAnim.addAnimation(anim2);
		}
		// 80 ms per item, so a panel with no items animates with duration 0.
		upAnim.setDuration(80 * this.upperCount);
		// Fill-after holds the end state, faded out after a collapse, until onAnimationEnd clears
		// the animations.
		upAnim.setFillAfter(true);

		// The lower panel slides sideways instead, by itemWidth times (lowerCount + 1).
		int w = this.itemWidth * this.lowerCount + this.itemWidth;
		AnimationSet downAnim = new AnimationSet(true);
		if (expand)
		{
			Animation anim1 = new AlphaAnimation(0.0f, 1.0f);
			Animation anim2 = new TranslateAnimation(w, 0.0f, 0.0f, 0.0f);
			downAnim.addAnimation(anim2);
			downAnim.addAnimation(anim1);
		}
		else
		{
			Animation anim1 = new AlphaAnimation(1.0f, 0.0f);
			Animation anim2 = new TranslateAnimation(0.0f, w, 0.0f, 0.0f);
			downAnim.addAnimation(anim2);
			downAnim.addAnimation(anim1);
		}
		downAnim.setDuration(80 * this.lowerCount);

		//动画结束后保留结束时的状态
		downAnim.setFillAfter(true);

		this.upperPanel.startAnimation(upAnim);
		this.lowerPanel.startAnimation(downAnim);
	}

	/**
	 * 获取主按钮。
	 * @return 主按钮
	 */
	public final ImageButton getMainButton()
	{
		return this.mainButton;
	}

	/**
	 * 设置主按钮的提示动画等级，只在未展开且等级升高时生效
	 * @param level 动画等级
	 */
	@Override
	public final void setLevel(int level)
	{
		// The level only rises while collapsed. resetItems changes the background and clears
		// selectedLevel, so any level above 0 is shown again after a reset.
		if ((!this.expanded) && (level > this.selectedLevel))
		{
			// Because levels must rise, a value above 3 uses the level 1 drawable yet still raises
			// selectedLevel, so later levels 1 to 3 are ignored until resetItems.
			this.selectedLevel = level;
			switch (level)
			{
			case 1:
				this.mainButton.setBackgroundResource(DrawableIds.anim_menu_level_1);
				break;
			case 2:
				this.mainButton.setBackgroundResource(DrawableIds.anim_menu_level_2);
				break;
			case 3:
				this.mainButton.setBackgroundResource(DrawableIds.anim_menu_level_3);
				break;
			default:
				this.mainButton.setBackgroundResource(DrawableIds.anim_menu_level_1);
				break;
			}
			((AnimationDrawable)this.mainButton.getBackground()).start();
		}
	}

	/**
	 * 添加菜单项到上列或下列
	 * @param menuItem2 菜单项
	 */
	public final void addItem(MenuItem2 menuItem2)
	{
		// Direction 0 places the item in the lower panel; any other value places it in the upper
		// panel.
		if (menuItem2.getDirection() == 0)
		{
			this.lowerCount++;
			this.lowerPanel.addView(menuItem2);
		}
		else
		{
			this.upperCount++;
			this.upperPanel.addView(menuItem2);
		}
		// The index is the item's position across both panels, so getItem with that index returns
		// it.
		menuItem2.setIndex(this.items.size());
		// Items report back to this menu through the MenuListener interface.
		menuItem2.setListener(this);
		this.items.add(menuItem2);
	}
	
	/**
	 * 根据索引获取菜单的某一项
	 * @param idx 索引值
	 * @return 返回项，索引越界时为null
	 */
	public final MenuItem2 getItem(int idx)
	{
		MenuItem2 ret = null;
		int size = this.items.size();
		// An index outside 0..size-1 returns null instead of throwing.
		if(idx >= 0 && idx < size)
		{
			ret = this.items.get(idx);
		}
		return ret;
	}
	
	/**
	 * 收缩动画菜单。
	 */
	public final void collapse()
	{
		if(this.expanded)
		{
			this.animating = true;
			this.expanded = false;
			animatePanels(false);
			
			// The rotation lasts 80 ms per item of the larger panel plus 80 ms, so it ends after
			// both panel animations; with 3 upper and 5 lower items it runs 480 ms against 240 ms
			// and 400 ms, and onAnimationEnd hides the panels only after both finish.
			int time = Math.max(this.upperCount, this.lowerCount) * 80 + 80;
			// Turns the indicator from 50 degrees back to 0 about its centre, the reverse of
			// expand.
			RotateAnimation rotate = new RotateAnimation(50, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			rotate.setAnimationListener(this);
			rotate.setDuration(time);
			rotate.setFillAfter(true);
			this.indicatorView.startAnimation(rotate);
			
			//通知主界面的其它部分菜单正在收起
			MainUiManager.getInstance().topBar.show(this.upperCount * 80);
			// Every bar gets the upper panel's duration, upperCount times 80 ms, not the rotation
			// time.
			MainUiManager.getInstance().bottomBar.show(this.upperCount * 80);
			MainUiManager.getInstance().sideBar.show(this.upperCount * 80);
			MainUiManager.getInstance().infoBar.show(this.upperCount * 80);
		}
	}
	
	/**
	 * 展开动画菜单
	 */
	public final void expand()
	{
		if (!this.expanded)
		{
			this.animating = true;
			this.expanded = true;
			animatePanels(true);
			
			int time = Math.max(this.upperCount, this.lowerCount) * 80 + 80;
			// Turns the indicator from 0 to 50 degrees about its centre and holds it there.
			RotateAnimation rotate = new RotateAnimation(0, 50, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			rotate.setAnimationListener(this);
			rotate.setFillAfter(true);
			rotate.setDuration(time);
			this.indicatorView.startAnimation(rotate);
			
			//通知主界面的其它部分菜单正在展开
			MainUiManager.getInstance().topBar.hide(this.upperCount * 80);
			// The bars are hidden over the upper panel's duration while the menu opens.
			MainUiManager.getInstance().bottomBar.hide(this.upperCount * 80);
			MainUiManager.getInstance().sideBar.hide(this.upperCount * 80);
			MainUiManager.getInstance().infoBar.hide(this.upperCount * 80);
		}
	}
	
	/**
	 * 判断菜单是否展开。
	 * @return 展开状态
	 */
	public final boolean isExpanded()
	{
		return this.expanded;
	}
	
	/**
	 * 判断动画是否正在播放
	 * @return 播放动画的状态
	 */
	public final boolean isAnimating()
	{
		return this.animating;
	}
	
	/**
	 * 重置主按钮背景和每一项的状态
	 */
	public final void resetItems()
	{
		// Also clears selectedLevel, so the next setLevel above 0 starts the level background
		// again.
		this.mainButton.setBackgroundResource(DrawableIds.anim_menu_button_normal);
		this.selectedLevel = 0;
		int len = this.items.size();
		for(int i = 0; i < len; i++)
		{
			MenuItem2 item = this.items.get(i);
			// Every item is switched out of its alert state with value 0.
			item.setAlertState(false, 0);
		}
	}
	
	/**
	 * 动画结束后，收起状态下隐藏上下两列，并清除动画。
	 */
	@Override
	public void onAnimationEnd(Animation arg0)
	{
		// This listener is registered only on the indicator rotation, so this runs once per expand
		// or collapse. Panels are hidden only when collapsed, because clearing the animations
		// drops the faded fill-after state and would make them show again.
		if(!this.expanded)
		{
			this.lowerPanel.setVisibility(View.INVISIBLE);
			this.upperPanel.setVisibility(View.INVISIBLE);
		}
		// After an expand this leaves the panels at their laid-out places, fully opaque.
		this.lowerPanel.clearAnimation();
		this.upperPanel.clearAnimation();
		this.animating = false;
	}
	
	/**
	 * 重复播放动画时调用，不做处理。
	 */
	@Override
	public void onAnimationRepeat(Animation arg0)
	{
	}
	
	/**
	 * 动画开始时显示上下两列
	 */
	@Override
	public void onAnimationStart(Animation arg0)
	{
		// Makes the panels visible before they fade in on expand; on collapse they are already
		// visible.
		this.lowerPanel.setVisibility(View.VISIBLE);
		this.upperPanel.setVisibility(View.VISIBLE);
	}
	
	/**
	 * 填充布局并找到各个子控件。
	 */
	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		if(!this.isInEditMode())
		{
			// Not run in the layout editor, so there items stays null and the children are never
			// found.
			View v = LayoutInflater.from(this.context).inflate(LayoutIds.simple_anim_menu, this);
			this.items = new ArrayList<MenuItem2>(this.lowerCount + this.upperCount);
			
			//用到两个容器是因为菜单项需要2个方向的展开
			this.mainButton = (ImageButton)v.findViewById(ViewIds.anim_menu_button);
			this.upperPanel = (LinearLayout)v.findViewById(ViewIds.anim_menu_upper_panel);
			// Both panels start hidden until the first expand.
			this.upperPanel.setVisibility(View.INVISIBLE);
			this.lowerPanel = (LinearLayout)v.findViewById(ViewIds.anim_menu_lower_panel);
			this.lowerPanel.setVisibility(View.INVISIBLE);
			
			//主按钮和图标放到最前面
			this.indicatorView = (ImageView)v.findViewById(ViewIds.anim_menu_indicator);
			// Keeps the main button and indicator above the panels, which are added by the same
			// inflation.
			this.mainButton.bringToFront();
			this.indicatorView.bringToFront();
			this.mainButton.setOnClickListener(new MenuClickListener(this));
		}
	}
	
	/**
	 * 当组件尺寸发生变化时触发的事件
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		if(!this.isInEditMode())
		{
			// Item size follows the main button's measured size and is pushed to every item only
			// when it changes; addItem does not set sizes, so items added later keep theirs until
			// the next change.
			int width = this.mainButton.getMeasuredWidth();
			int height = this.mainButton.getMeasuredHeight();
			
			if(width != this.itemWidth || height != this.itemHeight)
			{
				this.itemWidth = width;
				this.itemHeight = height;
				int len = this.items.size();
				for(int i = 0; i < len; i++)
				{
					MenuItem2 item = this.items.get(i);
					item.setItemWidth(this.itemWidth);
					item.setItemHeight(this.itemHeight);
				}
			}
		}
	}
}
