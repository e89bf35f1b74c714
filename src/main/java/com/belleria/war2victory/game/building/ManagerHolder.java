/*
 * Keeps one lazily created instance each of the garrison, the city layer, the panel layer, the
 * world map, the tile layer and the fleet panel. Most getters create their instance with a check,
 * a lock on a single shared object, and a second check. refreshAll and releaseViews act only on a
 * garrison or city layer that already exists, so they never cause one to be created.
 */
package com.belleria.war2victory.game.building;

import com.belleria.war2victory.game.building.panel.FleetPanel;
import com.belleria.war2victory.game.building.panel.TileLayer;
import com.belleria.war2victory.activity.GameActivity;

public final class ManagerHolder
{
    /**
     * One lock guards the creation of every locked component, so their construction is serialised.
     */
    private Object lock = new Object();
    private Garrison screenController;
    private CityLayer cityLayer;
    private PanelLayer panelLayer;
    private WorldMapView infoPanel;
    private TileLayer tileLayer;
    private FleetPanel fleetPanel;
    
    public final Garrison getGarrison()
    {
        if (screenController == null)
        {
            synchronized (lock)
            {
                // The second check stops two threads that both saw null from each building an
                // instance.
                if (screenController == null)
                {
                    screenController = new Garrison();
                }
            }
        }
        return screenController;
    }

    public final CityLayer getCityLayer()
    {
        if (cityLayer == null)
        {
            synchronized (lock)
            {
                if (cityLayer == null)
                {
                    cityLayer = new CityLayer();
                }
            }
        }
        return cityLayer;
    }

    public final PanelLayer getPanelLayer()
    {
        if (panelLayer == null)
        {
        	synchronized (lock)
            {
        		if (panelLayer == null)
                {
        			panelLayer = new PanelLayer();
                }
            }
        }
        return panelLayer;
    }

    public final WorldMapView getWorldMap()
    {
        if (infoPanel == null)
        {
        	synchronized (lock)
            {
        		if (infoPanel == null)
                {
        			infoPanel = new WorldMapView();
                }
            }
        }
        return infoPanel;
    }

    public final TileLayer getTileLayer()
    {
        if (tileLayer == null)
        {
        	synchronized (lock)
            {
                if (tileLayer == null)
                {
                    tileLayer = new TileLayer();
                }
            }
        }
        return tileLayer;
    }

    public final void refreshAll()
    {
        // Both the garrison and the city layer must exist; if only one exists, neither is
        // refreshed.
        if (screenController != null && cityLayer != null)
        {
            this.getGarrison().refresh();
            this.getCityLayer().refresh();
            return;
        }
    }

    public final FleetPanel getFleetPanel()
    {
        if (fleetPanel == null)
        {
            fleetPanel = new FleetPanel();
        }
        return fleetPanel;
    }

    public final void resetPanelLayer()
    {
        // Dropping the reference makes the next getPanelLayer call build a new PanelLayer.
        panelLayer = null;
    }

    /**
     * Clears the shared UI state, then resets and rebuilds the garrison and city layers if they exist.
     */
    public final void releaseViews()
    {
        GameActivity.instance.windowManager.closeTopWindow();
        if (screenController != null)
        {
            getGarrison().reset();
            // reset runs before rebuild, so the garrison is rebuilt from a cleared state.
            getGarrison().rebuild();
        }
        if (cityLayer != null)
        {
        	getCityLayer().reset();
        	// createHotspot reloads the level and building data from protocol 17002 and replaces
        	// the hotspot sprite.
        	getCityLayer().createHotspot();
        }
    }
}
