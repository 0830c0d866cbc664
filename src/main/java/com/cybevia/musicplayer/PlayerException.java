/*
 * A checked exception with no message whose constructor records the cached user id and the given
 * drama id, as a JSON string, in Bugly user data under exceptionKey.
 */
package com.cybevia.musicplayer;

import android.content.Context;

import com.cybevia.utils.CacheUtil;
import com.tencent.bugly.library.Bugly;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayerException  extends Exception {
    public PlayerException(Context context,String exceptionKey,String dramaId) {
        JSONObject tempObject = new JSONObject();
        try {
            tempObject.put("userId", CacheUtil.INSTANCE.getUserId());
            tempObject.put("dramaId", dramaId);
            Bugly.putUserData(context, exceptionKey, tempObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
