package com.belleria.war2victory.assets;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.DataInputStream;
import java.io.IOException;

/** Opens the game's data files from the package's assets. */
public final class AssetReader {
	private final AssetManager assets;
	private DataInputStream stream;

	private AssetReader(AssetManager assets) {
		this.assets = assets;
	}

	public static AssetReader open(Context context) {
		return new AssetReader(context.getAssets());
	}

	/** The file as a data stream, or null when it is missing. */
	public DataInputStream openStream(String path) {
		try {
			// Each call replaces the kept stream; close acts only on the latest one opened.
			stream = new DataInputStream(assets.open(path));
		} catch (IOException e) {
			// A missing file also drops the reference to an earlier stream.
			stream = null;
		}
		return stream;
	}

	public void close() {
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException e) {
				// Already closed.
			}
			stream = null;
		}
	}
}
