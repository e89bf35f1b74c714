/*
 * Builds a vertical list with one button per building kind in the 17009 reply, labelled from the
 * building-names array. A tap closes the dialog, fills the 17006 request with that kind and this
 * lot's slot, then calls sprite.requestBuild(true).
 */
package com.belleria.war2victory.game.ui.construction;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.building.BuildingSprite;
import com.belleria.war2victory.imagecache.network.GameProtocol;
import com.belleria.war2victory.imagecache.network.building.BuildingData;
import com.belleria.war2victory.imagecache.network.range17000.Protocol17006;
import com.belleria.war2victory.imagecache.network.range17000.Protocol17009;

/** The kinds that may go up on an empty lot (the 17009 reply); choosing one asks the server to build it. */
public final class BuildSelectDialog extends AlertDialog {
	public BuildSelectDialog(final BuildingSprite sprite) {
		super(GameActivity.instance);
		setTitle(StringIds.buildTitle);
		String[] names = GameActivity.instance.getResources().getStringArray(StringIds.buildingNames);
		LinearLayout list = new LinearLayout(GameActivity.instance);
		list.setOrientation(LinearLayout.VERTICAL);
		// The 17009 protocol is cast to Protocol17009; an empty types list leaves the dialog with
		// no buttons.
		for (final int type : ((Protocol17009) GameProtocol.getInstance().createProtocol(17009)).types) {
			Button button = new Button(GameActivity.instance);
			// Each kind is an index into the names array, so a kind beyond its end throws.
			button.setText(names[type]);
			button.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dismiss();
					Protocol17006 request = (Protocol17006) GameProtocol.getInstance().createProtocol(17006);
					// The request's fields are filled before requestBuild is called, each tap
					// replacing the previous data.
					request.data = new BuildingData();
					request.data.type = type;
					// The slot comes from the sprite's state, tying the chosen kind to this lot.
					request.data.slot = sprite.state.slot;
					sprite.requestBuild(true);
				}
			});
			list.addView(button);
		}
		setView(list);
	}
}
