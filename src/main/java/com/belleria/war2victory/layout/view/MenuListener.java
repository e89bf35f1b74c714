package com.belleria.war2victory.layout.view;

/** Told by a menu item the alert level it asks for; SimpleAnimMenu shows it on its main button. */
public interface MenuListener {
	void setLevel(int level);
}
