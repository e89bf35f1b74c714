package com.belleria.war2victory.text;

import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.building.CityLayer;
import com.belleria.war2victory.game.building.Garrison;
import com.belleria.war2victory.game.building.WorldMapView;
import com.belleria.war2victory.game.core.panel.window.W4TaskWindow;
import com.belleria.war2victory.game.ui.journal.panel.W8TaskWindow;
import com.belleria.war2victory.game.ui.mainui.MainUiManager;
import com.belleria.war2victory.game.ui.unit.panel.W7TaskWindow;
import com.belleria.war2victory.game.ui.window.W6TaskWindow;

final class TaskClickSpan extends ClickableSpan
{
	private String taskId;
	private String taskArgs;
	
	public TaskClickSpan(String id, String args)
	{
		taskId = id;
		taskArgs = args;
	}
	
	@Override
	public final void onClick(View view)
	{
		boolean success = false;
		
		if (!TextUtils.isEmpty(taskId))
		{
			// The flag is set here and cleared by the last else, so only an unknown id, or an
			// empty one, shows the tip.
			success = true;
			if (taskId.equals("b1"))
			{
				// taskArgs must be an integer; anything else throws NumberFormatException here,
				// and nothing in this method catches it.
				QuickActions.runTaskB1(Integer.parseInt(taskArgs));
			}
			else if (taskId.equals("t1"))
			{
				QuickActions.runTaskT1(Integer.parseInt(taskArgs));
			}
			else if (taskId.equals("a1"))
			{
				QuickActions.runTaskA1();
			}
			else if (taskId.equals("a2"))
			{
				QuickActions.runTaskA2();
			}
			else if (taskId.equals("s1"))
			{
				// Dialogs are closed first; the switch happens only if the world map is not
				// already the current layer.
				GameActivity.instance.dialogs.closeAll();

				WorldMapView worldMap = GameActivity.instance.getLayers().getWorldMap();
				if (GameActivity.instance.getCurrentLayer().getLayerType() != worldMap.getLayerType())
				{
					GameActivity.instance.switchToWorldMap();
				}
			}
			else if (taskId.equals("s2"))
			{
				GameActivity.instance.dialogs.closeAll();

				Garrison garrisonMap = GameActivity.instance.getLayers().getGarrison();
				if (GameActivity.instance.getCurrentLayer().getLayerType() != garrisonMap.getLayerType())
				{
					GameActivity.instance.switchToGarrison();
				}
			}
			else if (taskId.equals("s3"))
			{
				GameActivity.instance.dialogs.closeAll();

				CityLayer cityMap = GameActivity.instance.getLayers().getCityLayer();
				if (GameActivity.instance.getCurrentLayer().getLayerType() != cityMap.getLayerType())
				{
					GameActivity.instance.switchToCity();
				}
			}
			else if (taskId.equals("w1"))
			{
				QuickActions.runTaskW1();
			}
			else if (taskId.equals("w2"))
			{
				QuickActions.runTaskW2();
			}
			else if (taskId.equals("w3"))
			{
				QuickActions.runTaskW3();
			}
			else if (taskId.equals("w4"))
			{
				// These windows are opened with the argument 0.
				new W4TaskWindow(0).show();
			}
			else if (taskId.equals("w5"))
			{
				QuickActions.runTaskW5();
			}
			else if (taskId.equals("w6"))
			{
				new W6TaskWindow(0).show();
			}
			else if (taskId.equals("w7"))
			{
				new W7TaskWindow((byte) 0).show();
			}
			else if (taskId.equals("w8"))
			{
				new W8TaskWindow().show();
			}
			else
			{
				success = false;
			}
		}
		
		if (!success)
		{
			MainUiManager.getInstance().messageBar.showMessage(StringIds.taskUnavailableTip);
		}
	}

	@Override
	public final void updateDrawState(TextPaint param) {
		super.updateDrawState(param);
		// Red and underlined, to tell these apart from the orange coordinate links.
		param.setColor(0xffff0000);
		param.setUnderlineText(true);
	}
}
