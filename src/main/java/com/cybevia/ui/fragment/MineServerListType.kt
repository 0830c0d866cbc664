package com.cybevia.ui.fragment

import com.google.gson.reflect.TypeToken
import com.cybevia.bean.MineServerListBean

// Gson type token for parsing the server list response
class MineServerListType :TypeToken<ArrayList<MineServerListBean>>()
