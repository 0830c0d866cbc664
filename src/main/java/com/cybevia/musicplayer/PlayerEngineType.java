/*
 * Maps an engine name to one of three engine constants, falling back to SYSTEM when nothing
 * matches; fromName needs the exact case, fromNameIgnoreCase ignores it.
 */
package com.cybevia.musicplayer;

public enum PlayerEngineType {
    TENCENT,
    ALIYUN,
    SYSTEM;
    public static PlayerEngineType fromName(String name) {
        try {
            return PlayerEngineType.valueOf(name);
        } catch (IllegalArgumentException e) {
            return PlayerEngineType.SYSTEM;
        }
    }

    public static PlayerEngineType fromNameIgnoreCase(String name) {
        for (PlayerEngineType type : values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        // A null name also ends here, because equalsIgnoreCase(null) is false.
        return PlayerEngineType.SYSTEM;
    }
}
