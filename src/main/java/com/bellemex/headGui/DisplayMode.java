/*
 * Names the four ways a head GUI can group players, with a case-insensitive lookup from text.
 */
package com.bellemex.headGui;

public enum DisplayMode {
	ALL, ONLINE, OFFLINE, SEPERATED;

	public static DisplayMode getMode(String mode) {
		switch(mode.toUpperCase()) {
		
		case "ALL":
			return ALL;
		case "ONLINE":
			return ONLINE;
		case "OFFLINE":
			return OFFLINE;
		case "SEPERATED":
			return SEPERATED;
		}

		// Reached for any name that matches no constant; a null argument throws at toUpperCase
		// instead.
		return null;
	}

}
