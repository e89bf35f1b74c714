/*
 * Looks up a tapped tile in two steps. execute puts the tile's column and row on the 15016
 * protocol and sends 15002 and 15016 with this window as listener. onResponse then builds the
 * window from FieldGainState and shows it. While the window is shown, it observes the activity's
 * events and echoes only the MapActionEvents from its own bar; onStop unregisters it.
 */
package com.belleria.war2victory.game.ui.map.action;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.ui.mainui.MainUiManager;
import com.belleria.war2victory.game.ui.map.MapActionEvent;
import com.belleria.war2victory.game.ui.map.gain.FieldGainState;
import com.belleria.war2victory.game.ui.map.view.MapFieldGainView;
import com.belleria.war2victory.game.ui.window.BaseWindow;
import com.belleria.war2victory.imagecache.network.GameProtocol;
import com.belleria.war2victory.imagecache.network.PacketListener;
import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.imagecache.network.range15000.Protocol15016;

import java.util.Observable;
import java.util.Observer;

/**
 * A tapped tile: asks the server for the tile's details (15002, 15016) and opens a window with
 * them and the tile's gathering bar. A tapped record of the bar is shown in the message bar.
 */
public final class TileAction extends BaseWindow implements PacketListener, Observer {
	private final int col;
	private final int row;
	/**
	 * A value of -1 means no city state was given, and the status line is left out; setStatus must
	 * run before the response arrives for the line to appear.
	 */
	private int status = -1;
	private int progress;

	public TileAction(int col, int row) {
		this.col = col;
		this.row = row;
	}

	/** A player city's state and its progress in percent. */
	public void setStatus(int status, int progress) {
		this.status = status;
		this.progress = progress;
	}

	public void execute() {
		((Protocol15016) GameProtocol.getInstance().createProtocol(15016)).setTile(col, row);
		GameProtocol.getInstance().sendRequest(this, 15002, 15016);
	}

	public void onResponse(Protocol protocol) {
		// Any state code other than 1 shows the server's error text in the message bar, and no
		// window opens.
		if (protocol.stateCode != 1) {
			MainUiManager.getInstance().messageBar.show(protocol.errorMessage);
			return;
		}
		FieldGainState state = FieldGainState.getInstance();
		state.refresh();
		GameActivity activity = GameActivity.instance;
		TextView text = new TextView(activity);
		StringBuilder details = new StringBuilder(activity.getString(StringIds.tileInfo, col, row,
				state.getOwnerName(), state.getBaseLevel(), state.getMaxLevel()));
		if (status >= 0) {
			details.append('\n').append(activity.getString(StringIds.cityStatus, status, progress));
		}
		// A capacity of 0 or less leaves out the gathering line.
		if (state.getCapacity() > 0) {
			details.append('\n').append(activity.getString(StringIds.fieldGain, state.getOccupied(),
					state.getCapacity(), state.getTroopCount()));
		}
		text.setText(details);
		LinearLayout content = new LinearLayout(activity);
		content.setOrientation(LinearLayout.VERTICAL);
		content.addView(text);
		// The bar is added only when there are records, and it gets this window so that update can
		// tell its events apart.
		if (state.getGainRecords().size() > 0) {
			MapFieldGainView bar = new MapFieldGainView(activity);
			bar.setWindow(this);
			bar.setTotal(state.getCapacity(), state.getOccupied());
			bar.setGainRecords(state.getGainRecords());
			content.addView(bar);
		}
		setTitle(state.getFieldName());
		setContentView(content);
		// Registered only after a successful response; onStop removes it.
		activity.events.addObserver(this);
		show();
	}

	@Override
	protected void onStop() {
		GameActivity.instance.events.deleteObserver(this);
		super.onStop();
	}

	public void update(Observable events, Object event) {
		// Several TileActions can observe at once, so events from other windows' bars are ignored.
		if (event instanceof MapActionEvent && ((MapActionEvent) event).window == this) {
			MapActionEvent action = (MapActionEvent) event;
			MainUiManager.getInstance().messageBar.show(action.name + ": " + action.description);
		}
	}
}
