/*
 * A callback with no arguments, fired by an image grid's add cell.
 */
package com.dalvovio.platform.utils;

/**
 * Told when the "add picture" cell of an image grid is tapped.
 */
public interface OnAddPicturesListener {
	void onAdd();
}
