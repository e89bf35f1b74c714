/*
 * Static lookup tables that are filled by setters and read by id. Type 0 selects the city table
 * and any other type the shared other table. Entry names come from a dense array built out of a
 * SparseArray, and unit names come from the unit table.
 */
package com.belleria.war2victory.imagecache.network;

import android.util.SparseArray;

import com.belleria.war2victory.imagecache.network.entry.NamedEntry;
import com.belleria.war2victory.imagecache.network.table.TableEntry;
import com.belleria.war2victory.imagecache.network.unit.UnitInfo;

public final class DataTables {
	private static NamedEntry[] entries;

	private static SparseArray<TableEntry> cityTable = null;
	private static SparseArray<TableEntry> otherTable = null;
	private static SparseArray<UnitInfo> unitTable;

	public static final TableEntry getEntry(final int type, final int id) {
		TableEntry entry = null;
		if (type == 0) {
			if (cityTable != null) {
				entry = cityTable.get(id);
			}
		}else {
			if (otherTable != null) {
				entry = otherTable.get(id);
			}
		}
		return entry;
	}

	public static String getEntryName(int id) {
		// The id indexes the array directly, so an id outside 0..size-1 throws.
		return entries != null ? entries[id].name : null;
	}

	public static final void setTable(final int type,
			final SparseArray<TableEntry> table) {
		// Only 0 is special: types 1, 2 or -5 all replace the same other table.
		if (type == 0) {
			cityTable = table;
		} else {
			otherTable = table;
		}
	}

	public static void setEntries(SparseArray<NamedEntry> entries) {
		final int size = entries.size();
		DataTables.entries = new NamedEntry[size];
		for (int i = 0; i < size; i++) {
			// Assumes keys run 0..size-1 with no gaps; a missing key leaves a null slot.
			DataTables.entries[i] = entries.get(i);
		}
	}

	public static String getUnitName(int id) {
		return unitTable != null ? unitTable.get(id).name : null;
	}

	public static final String getDescription(final int type, final int id) {
		// Callers must pass a type and id present in a loaded table, because the result of
		// getEntry is dereferenced without a null check.
		return getEntry(type, id).description;
	}

	public static void setUnitTable(SparseArray<UnitInfo> unitTable) {
		DataTables.unitTable = unitTable;
	}
}
