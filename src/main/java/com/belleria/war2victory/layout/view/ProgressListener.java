package com.belleria.war2victory.layout.view;

/** Told the new value whenever NewTaxationSeekBar's progress is set or dragged. */
public interface ProgressListener {
	void onProgressChanged(int progress);
}
