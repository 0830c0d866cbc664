// Stands in for the app's backend, which can't be had here: the ApiKtService endpoints the app's jobs call, answered from StandInState.
package com.cybevia.stub.server

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Maps each "VERB path" key to a handler that reads and changes StandInState through the Call and
 * returns what becomes the envelope's data, or a Raw answer. find() first tries the exact key,
 * then the {var} patterns in table order, matching segment by segment and URL-decoding each
 * captured value. Handlers reject input by throwing Refusal: 401 from member() when the token has
 * no member, 1000 when beans run short, and mostly 500 otherwise. Lists go through page(), which
 * slices by pageNum and pageSize (defaults 1 and 10), so page 2 of size 10 holds items 10 to 19,
 * while total stays the full count.
 */
@Suppress("UNCHECKED_CAST")
internal object Routes {
    private val Call.seed get() = state.seed
    private val Call.base get() = stand.baseUrl

    /** "VERB path" (with {var} segments) -> handler; the answer becomes the envelope's data. */
    private val table: Map<String, (Call) -> Any?> = linkedMapOf(
        // Not in ApiKtService: the config text TActivity fetches, MineFragment's menu, media and the pay page.
        "GET url.txt" to { c -> Raw("text/plain; charset=utf-8", c.base.trimEnd('/').toByteArray()) }, // TActivity appends "/"
        "GET config/menu.json" to { c -> Raw(BackendStandIn.JSON, c.stand.json(c.seed["menu"]).toByteArray()) },
        "GET media/{file}" to { _ -> Raw("audio/mpeg", Media.silentMp3) },
        // Placeholder pictures the seed names (invite posters, style samples): the number in the name picks the colour.
        "GET img/{file}" to { c ->
            val n = Regex("\\d+").find(c.vars["file"]!!)?.value?.toInt() ?: 0
            Raw("image/png", Media.solidPng(180, 320, Media.palette[n % Media.palette.size]))
        },
        "GET uploads/{file}" to { c -> Raw("image/png", c.state.uploads[c.vars["file"]] ?: throw Refusal(404, "文件不存在"), 200) },
        "GET pay/{orderId}" to { c -> payPage(c) },
        // WeChat's code -> openid exchange (cybevia.wxTokenUrl); here the code is taken as the openid.
        "GET sns/oauth2/access_token" to { c -> Raw(BackendStandIn.JSON, c.stand.json(mapOf("access_token" to "stand-in", "openid" to c.s("code"))).toByteArray()) },

        // Tokens and login
        "GET captchaImage" to { c ->
            val uuid = c.state.nextId("cap-"); val text = c.state.code(4)
            c.state.captchas[uuid] = text; c.state.lastCaptcha = uuid
            mapOf("uuid" to uuid, "bitmapStr" to Media.captchaPng(text), "captchaEnabled" to true)
        },
        "GET api/sendSmsCode" to { c -> sendSms(c) },
        "GET api/smsLogin" to { c -> smsLogin(c) },
        "GET api/passwordLogin" to { c ->
            val acc = c.s("account", "username", "phonenumber", "phone"); val pwd = c.s("password", "pwd")
            val u = c.state.users.firstOrNull { acc.isNotEmpty() && acc in listOf(it["account"], it["phonenumber"], it["email"]) }
            if (u == null || pwd.isEmpty() || u["password"] != pwd) throw Refusal(500, "账号或密码错误")
            login(c, u)
        },
        "POST api/register" to { c ->
            val phone = c.s("phone", "phonenumber"); val email = c.s("email"); checkCode(c, phone.ifEmpty { email })
            if (phone.isNotEmpty() && c.state.users.any { it["phonenumber"] == phone }) throw Refusal(500, "该手机号已注册")
            if (phone.isEmpty() && c.state.users.any { it["email"] == email }) throw Refusal(500, "该邮箱已注册")
            if (c.s("password", "pwd").length < 6) throw Refusal(500, "密码至少6位")
            newUser(c, phone, email)["password"] = c.s("password", "pwd"); true
        },
        // E-mail codes, kept with the SMS codes by address; the e-mail login is the code login's.
        "GET api/email/captchaEmail" to { c ->
            val email = c.s("email")
            if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw Refusal(500, "请输入正确的邮箱")
            c.state.smsCodes[email] = c.state.code(6); true
        },
        "GET api/emailLogin" to { c -> smsLogin(c) },
        // 忘记/设置密码: the code sent to the phone or address proves the account.
        "POST api/member/loginPasswordSet" to { c ->
            val acc = c.s("phone", "phonenumber").ifEmpty { c.s("email") }
            val u = c.state.users.firstOrNull { acc.isNotEmpty() && acc in listOf(it["phonenumber"], it["email"]) } ?: throw Refusal(500, "该账号未注册")
            if (c.s("password", "pwd").length < 6) throw Refusal(500, "密码至少6位")
            checkCode(c, acc)
            u["password"] = c.s("password", "pwd"); true
        },
        "GET api/getToken" to { c ->
            val m = c.memberOrNull() // a logged-in user keeps its member token
            if (m != null) token(c.token!!) else {
                val device = c.s("androidId", "imeiCode", "deviceId")
                if (device.isEmpty()) throw Refusal(500, "无法识别设备，请重试")
                token(c.state.devices.getOrPut(device) { c.state.nextId("guest-").also { c.state.sessions[it] = null } })
            }
        },
        "GET api/getTokenByWxOpenid" to { c -> openid(c, "wxOpenid", "该微信未绑定账号，请先用手机号登录") },
        "GET api/getTokenByQqOpenid" to { c -> openid(c, "qqOpenid", "该QQ未绑定账号，请先用手机号登录") },
        "GET api/refreshToken" to { c -> login(c, c.member()) },
        "GET api/config/beInvitedMemberDuration" to { c -> c.seed["beInvitedMemberDuration"] },

        // Member, config, notices
        "GET api/member/getMemberInfo" to { c -> userView(c.member()) },
        // true: the profile is complete (the app shows 完善资料 on false).
        "GET api/member/checkMemberInfo" to { c -> (c.member()["avatar"] as String).isNotEmpty() },
        // 会员到期提醒: success while the VIP or SVIP end falls within the next 3 days; otherwise an error the app shows nothing for.
        "GET api/member/checkValidTime" to { c ->
            val m = c.member(); val now = c.state.now()
            val soon = LocalDateTime.now().plusDays(3).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            if (listOf("validTime", "svipValidTime").none { (m[it] as? String).orEmpty().let { t -> t > now && t <= soon } }) throw Refusal(500, "会员未到期")
            emptyMap<String, Any>()
        },
        "POST api/member/editUsername" to { c ->
            val name = c.s("userName", "username", "nickName", "name")
            if (name.isBlank()) throw Refusal(500, "昵称不能为空")
            c.member()["userName"] = name; true
        },
        // A guest has no free time; the detail page asks for it on open.
        "GET api/member/freeDuration" to { c ->
            val m = c.memberOrGuest() ?: mapOf("freeDuration" to 0, "dailyFreeDuration" to 0, "dailyMaxFreeTime" to 0, "expiryTime" to "", "memberIdentity" to 0)
            listOf("freeDuration", "dailyFreeDuration", "dailyMaxFreeTime", "expiryTime", "memberIdentity").associateWith { m[it] }
        },
        "GET api/config/queryConfig" to { c -> (c.seed["config"] as Map<String, Any?>)[c.s("configKey")] ?: "" },
        "GET api/product/memberEquity" to { c -> c.seed["memberEquity"] },
        "GET api/notice/v2/topNotice" to { c -> c.state.list<Rec>("notices").filter { it["top"] == true } },
        "GET api/notice/indexList" to { c -> c.state.list<Rec>("notices") },
        "GET api/notice/getNotReadNum" to { c -> c.state.list<Rec>("notices").count { it["isRead"] == "0" } },
        // 消息中心: types, a paged list by type, one notice (opening marks it read), all read.
        "GET api/notice/noticeTypeList" to { c ->
            c.state.list<Rec>("notices").map { mapOf("noticeType" to it["noticeType"], "noticeTypeName" to it["noticeTypeName"]) }.distinct()
        },
        "GET api/notice/list" to { c ->
            val type = c.s("noticeType")
            page(c, c.state.list<Rec>("notices").filter { type.isEmpty() || it["noticeType"] == type })
        },
        "GET api/notice/notice/{noticeId}" to { c ->
            val n = c.state.list<Rec>("notices").firstOrNull { it["noticeId"].toString() == c.vars["noticeId"] } ?: throw Refusal(500, "消息不存在")
            n["isRead"] = "true"; n
        },
        "POST api/notice/allRead" to { c -> c.state.list<Rec>("notices").forEach { it["isRead"] = "true" }; true },
        // The splash's config: the h5 site, the player's socket (SocketStandIn), no start image.
        "GET api/config/appConfig" to { c ->
            mapOf("h5" to ((c.seed["config"] as Map<String, Any?>)["h5_url"] as String).trimEnd('/'), "wsUrl" to c.stand.wsUrl, "startImgUrl" to "", "captchaEnabled" to 1)
        },
        // The category tab's classes.
        "GET api/class/queryList" to { c -> c.seed["dramaClasses"] },
        "GET api/package/query" to { c -> c.seed["packages"] },
        "GET api/cdn/selectList" to { c -> c.state.list<Rec>("cdn").map { it + ("isChoose" to (it["lineId"] == c.state.cdnLine)) } },
        "POST api/cdn/switchCdn" to { c ->
            val id = c.s("lineId")
            if (c.state.list<Rec>("cdn").none { it["lineId"] == id }) throw Refusal(500, "线路不存在")
            c.state.cdnLine = id; true
        },
        "GET api/hotSearch/queryList" to { c -> c.seed["hotSearch"] },
        "GET api/problemFeedback/badge" to { c ->
            mapOf("problemCount" to c.state.feedbacks.count { it["memberId"] == c.member()["memberId"] && it["isRead"] == 0 }, "seekDramaCount" to 0)
        },
        "GET api/memberSubject/getList" to { c -> c.seed["subjects"] },
        "GET api/memberSubject/getDetail/{subjectId}" to { c ->
            val s = c.state.list<Rec>("subjects").firstOrNull { it["subjectId"] == c.vars["subjectId"] } ?: throw Refusal(500, "专题不存在")
            // A subject lists the dramas filed under it (the drama's subjectId), else its one drama.
            val ds = c.state.dramas.filter { it["subjectId"] == s["subjectId"] || it["dramaId"] == s["dramaId"] }
            s + ("dramaInfoVoList" to ds.map { dramaView(c, it, false) })
        },
        "POST api/memberSubject/addClickNum" to { c ->
            val s = c.state.list<Rec>("subjects").firstOrNull { it["subjectId"] == c.s("subjectId") } ?: throw Refusal(500, "专题不存在")
            s["clickNum"] = (s["clickNum"] as Int) + 1; true
        },
        "POST api/behaviorLog/add" to { c -> c.state.behaviorLogs.add(LinkedHashMap(c.p)); true },
        // false: already signed today (the app's observers show "<date> 您已签到" for it).
        "POST api/sign/sign" to { c ->
            val days = c.state.signs.getOrPut(c.member()["memberId"] as String) { ArrayList() }
            if (c.state.today() in days) false else {
                days.add(c.state.today())
                val gain = c.state.list<Rec>("signList").getOrNull((days.size - 1) % 7)?.get("integralNum") as? Int ?: 0
                c.member()["integralAmount"] = (c.member()["integralAmount"] as Int) + gain; true
            }
        },
        "GET api/sign/list" to { c ->
            val n = c.state.signs[c.member()["memberId"]]?.size ?: 0
            c.state.list<Rec>("signList").mapIndexed { i, d -> d + ("isSign" to (i < (if (n == 0) 0 else (n - 1) % 7 + 1))) }
        },

        // Dramas
        "GET api/index/data" to { c ->
            c.state.list<Rec>("homeColumns").map { col ->
                val ds = (col["dramaIds"] as List<String>).mapNotNull { c.state.drama(it) }.map { dramaView(c, it, false) }
                (col - "dramaIds") + mapOf("total" to ds.size, "data" to ds)
            }
        },
        "GET api/drama/dramaList" to { c -> page(c, dramaList(c)) },
        // 追更: the dramas still airing (state "0"), each flagged as updated.
        "GET api/drama/todayUpdateList" to { c ->
            page(c, c.state.dramas.filter { it["state"] == "0" }.map { dramaView(c, it, false) + ("textFlag" to "更新") })
        },
        // A new draw each time: 换一批 asks for page 1 again and expects another batch.
        "GET api/drama/recommendList" to { c -> page(c, dramaList(c).shuffled()) },
        "GET api/drama/getDramaUpFlag" to { c -> c.seed["dramaUpFlag"] },
        "GET api/drama/dramaDetail/{dramaId}" to { c -> dramaView(c, drama(c, c.vars["dramaId"]!!), true) },
        "GET api/drama/dramaSeriesDetail/{dramaSeriesId}" to { c -> episodeView(c, episode(c, c.vars["dramaSeriesId"]!!)) },
        "GET api/give/getFrequency" to { c -> c.member()["unlockFrequency"] },
        "POST api/give/unlock" to { c ->
            val m = c.member(); val e = episode(c, c.s("dramaSeriesId"))
            if (!allowed(c, e)) {
                val left = m["unlockFrequency"] as Int
                if (left <= 0) throw Refusal(500, "免费解锁次数已用完")
                m["unlockFrequency"] = left - 1
                c.state.unlocked.getOrPut(m["memberId"] as String) { LinkedHashSet() }.add(e["dramaSeriesId"] as String)
            }
            true
        },
        "GET api/collect/query/{dramaId}" to { c -> stateBean(c.memberOrGuest()?.let { c.state.collects[it["memberId"]] }?.contains(c.vars["dramaId"]) == true) },
        "POST api/collect/saveOrCancel" to { c -> stateBean(toggle(c, c.state.collects, drama(c, c.s("dramaId"))["dramaId"] as String)) },
        "GET api/drama/query/{dramaId}" to { c -> stateBean(c.state.likes[c.member()["memberId"]]?.contains(c.vars["dramaId"]) == true) },
        "POST api/drama/likeDrama" to { c -> if (toggle(c, c.state.likes, drama(c, c.s("dramaId"))["dramaId"] as String)) 1 else 0 },
        "GET api/collect/pageList" to { c ->
            page(c, c.state.collects[c.member()["memberId"]].orEmpty().reversed().map { id ->
                val d = c.state.drama(id)!!
                mapOf("dramaId" to id, "name" to d["name"], "dramaInfoVo" to dramaView(c, d, false))
            })
        },
        "POST api/playRecord/add" to { c ->
            val m = c.member(); val e = episode(c, c.s("dramaSeriesId"))
            c.state.playRecords.removeIf { it["memberId"] == m["memberId"] && it["dramaId"] == e["dramaId"] }
            c.state.playRecords.add(0, linkedMapOf("memberId" to m["memberId"], "dramaId" to e["dramaId"],
                "dramaSeriesId" to e["dramaSeriesId"], "progress" to c.s("progress", "playTime"), "createTime" to c.state.now()))
            true
        },
        "GET api/playRecord/pageQuery" to { c -> playRecords(c) },
        "GET api/playRecord/v3/pageQuery" to { c -> playRecords(c) },
        "POST api/playRecord/delete" to { c ->
            val id = c.s("dramaId", "id"); val m = c.member()["memberId"]
            c.state.playRecords.removeIf { it["memberId"] == m && (it["dramaId"] == id || it["dramaSeriesId"] == id) }; true
        },
        "POST api/playRecord/clearAll" to { c -> val m = c.member()["memberId"]; c.state.playRecords.removeIf { it["memberId"] == m }; true },
        "POST api/playList/add" to { c ->
            val m = c.member()["memberId"]; val id = drama(c, c.s("dramaId"))["dramaId"]
            if (c.state.playList.none { it["memberId"] == m && it["dramaId"] == id }) c.state.playList.add(linkedMapOf("memberId" to m, "dramaId" to id))
            true
        },
        // Purchases never complete here; a device token (not logged in) gets the same empty page, since
        // the library tab's first page loads with the main screen, before any login.
        "GET api/drama/buyDramaList" to { c -> page(c, emptyList()) },
        "GET api/drama/dramaCommentList" to { c ->
            val id = c.s("dramaSeriesId", "dramaId")
            page(c, c.state.comments.filter { id.isEmpty() || it["dramaSeriesId"] == id || it["dramaId"] == id }.reversed())
        },
        "POST api/drama/addComment" to { c ->
            val m = c.member(); val e = episode(c, c.s("dramaSeriesId"))
            val text = c.s("content").trim()
            if (text.isEmpty()) throw Refusal(500, "评论内容不能为空")
            linkedMapOf<String, Any?>("commentId" to c.state.nextId("cm-"), "dramaId" to e["dramaId"], "dramaSeriesId" to e["dramaSeriesId"],
                "memberId" to m["memberId"], "userName" to m["userName"], "avatar" to m["avatar"], "content" to text,
                "createTime" to c.state.now(), "memberIdentity" to m["memberIdentity"], "isForeverVip" to m["isForeverVip"],
                "isLink" to 0, "replyLevel" to "1", "likeCount" to 0, "replyNum" to 0, "replyList" to ArrayList<Any>()).also { c.state.comments.add(it) }
        },
        "POST api/drama/replyComment" to { c ->
            val m = c.member()
            val cm = c.state.comments.firstOrNull { it["commentId"] == c.s("commentId") } ?: throw Refusal(500, "评论不存在")
            val text = c.s("content").trim()
            if (text.isEmpty()) throw Refusal(500, "回复内容不能为空")
            val reply = linkedMapOf<String, Any?>("commentId" to c.state.nextId("cm-"), "dramaId" to cm["dramaId"], "dramaSeriesId" to cm["dramaSeriesId"],
                "memberId" to m["memberId"], "userName" to m["userName"], "avatar" to m["avatar"], "content" to text,
                "createTime" to c.state.now(), "memberIdentity" to m["memberIdentity"], "isForeverVip" to m["isForeverVip"],
                "isLink" to 0, "replyLevel" to "2", "replyMemberUsername" to cm["userName"], "likeCount" to 0, "replyNum" to 0, "replyList" to ArrayList<Any>())
            @Suppress("UNCHECKED_CAST")
            val replies = (cm["replyList"] as? MutableList<Any?>) ?: ArrayList<Any?>().also { cm["replyList"] = it }
            replies.add(reply)
            cm["replyNum"] = replies.size
            reply
        },
        // A like toggles the member in the comment's likers; the answer is 1 when it is now liked.
        "POST api/drama/commentLike" to { c ->
            val m = c.member()["memberId"]
            val cm = c.state.comments.firstOrNull { it["commentId"] == c.s("commentId") } ?: throw Refusal(500, "评论不存在")
            @Suppress("UNCHECKED_CAST")
            val likers = (cm["likedBy"] as? MutableList<Any?>) ?: ArrayList<Any?>().also { cm["likedBy"] = it }
            val liked = if (likers.remove(m)) false else likers.add(m)
            cm["likeCount"] = likers.size
            cm["isLink"] = if (liked) 1 else 0
            if (liked) 1 else 0
        },
        "GET api/drama/dramaCommentDetail/{commentId}" to { c ->
            c.state.comments.firstOrNull { it["commentId"] == c.vars["commentId"] } ?: throw Refusal(500, "评论不存在")
        },
        "POST api/drama/deleteComment/{commentId}" to { c ->
            val cm = c.state.comments.firstOrNull { it["commentId"] == c.vars["commentId"] } ?: throw Refusal(500, "评论不存在")
            if (cm["memberId"] != c.member()["memberId"]) throw Refusal(500, "只能删除自己的评论")
            c.state.comments.remove(cm)
        },
        "GET api/bulletScreen/get/{dramaSeriesId}" to { c -> c.state.barrages.filter { it["dramaSeriesId"] == c.vars["dramaSeriesId"] } },
        "POST api/bulletScreen/send" to { c ->
            val m = c.member(); val text = c.s("content").trim()
            if (text.isEmpty()) throw Refusal(500, "弹幕内容不能为空")
            c.state.barrages.add(linkedMapOf("dramaSeriesId" to episode(c, c.s("dramaSeriesId"))["dramaSeriesId"], "content" to text,
                "bulletScreenTime" to c.int("bulletScreenTime", 0), "memberIdentity" to m["memberIdentity"], "memberId" to m["memberId"]))
        },

        // Feedback
        "GET api/problemFeedback/problemClassList" to { c -> c.seed["problemClasses"] },
        "POST api/problemFeedback/add" to { c ->
            val m = c.member(); val text = c.s("content", "detailContent").trim()
            if (text.isEmpty()) throw Refusal(500, "请描述遇到的问题")
            val cls = c.state.list<Rec>("problemClasses").firstOrNull { it["problemClass"] == c.s("problemClass") }
            c.state.feedbacks.add(0, linkedMapOf("id" to c.state.nextId("fb-"), "memberId" to m["memberId"],
                "title" to (cls?.get("problemClassName") ?: "问题反馈"), "dramaName" to c.s("dramaName"), "detailContent" to text,
                "contact" to c.s("contact"), "type" to c.s("type"), "imgIds" to c.s("imgIds"), "createTime" to c.state.now(), "problemClass" to c.s("problemClass"),
                "state" to 0, "planState" to 0, "isRead" to 1, "planStateStr" to "待处理", "replyVoList" to ArrayList<Any>())); true
        },
        "GET api/problemFeedback/list" to { c ->
            val m = c.member()["memberId"]; val cls = c.s("problemClass")
            page(c, c.state.feedbacks.filter { it["memberId"] == m && (cls.isEmpty() || it["problemClass"] == cls) })
        },
        "GET api/problemFeedback/detail/{id}" to { c -> feedback(c).also { it["isRead"] = 0 } },
        "POST api/problemFeedback/replyContent" to { c ->
            val fb = feedback(c, c.s("id")); val text = c.s("replyContent", "content").trim()
            if (text.isEmpty()) throw Refusal(500, "请输入回复内容")
            @Suppress("UNCHECKED_CAST")
            (fb["replyVoList"] as MutableList<Any?>).add(linkedMapOf("replyContent" to text, "createTime" to c.state.now())); true
        },
        // 求剧 check: 1 the drama is here, 2 someone already asked for it, 0 neither.
        "GET api/problemFeedback/checkDrama" to { c ->
            val name = c.s("dramaName").trim(); if (name.isEmpty()) throw Refusal(500, "请输入剧名")
            val d = c.state.dramas.firstOrNull { it["name"] == name }
            when {
                d != null -> mapOf("dramaId" to d["dramaId"], "state" to 1)
                c.state.feedbacks.any { it["problemClass"] == "2" && it["dramaName"] == name } -> mapOf("dramaId" to "", "state" to 2)
                else -> mapOf("dramaId" to "", "state" to 0)
            }
        },
        "POST api/oss/upload" to { c ->
            c.member(); val id = c.state.nextId("oss-")
            c.state.uploads[id] = c.body
            mapOf("ossId" to id, "url" to "${c.base}uploads/$id", "fileName" to "$id.png")
        },

        // Billing: orders are created unpaid, nothing is granted.
        "GET api/coupon/list" to { c ->
            val type = c.s("incomeType", "state").ifEmpty { "0" }; val pid = c.s("productId")
            var list = coupons(c).filter { it["state"] == type && (pid.isEmpty() || it["productId"] == "" || it["productId"] == pid) }
            if (c.s("orderByColumn") == "price") list = list.sortedBy { (it["price"] as String).toDouble() }
            page(c, if (c.s("isAsc") == "desc") list.reversed() else list)
        },
        "GET api/coupon/couponAlert" to { c -> coupons(c).filter { it["state"] == "0" } },
        "GET api/coupon/newCouponAlert" to { c ->
            val fresh = coupons(c).filter { it["state"] == "0" && it["isNew"] == true }
            val shown = fresh.map { LinkedHashMap(it) }
            fresh.forEach { it["isNew"] = false } // shown once
            shown
        },
        "GET api/coupon/select" to { c -> bestCoupon(c, c.s("productId")) ?: throw Refusal(500, "暂无可用优惠券") },
        "GET api/product/list" to { c ->
            val cls = when (val t = c.s("productClass", "type")) { "VIP" -> "0"; "SVIP" -> "1"; else -> t }
            c.state.list<Rec>("products").filter { cls.isEmpty() || it["productClass"] == cls }
        },
        "GET api/product/computePrice" to { c ->
            val price = (item(c)["price"] as String).toDouble()
            val cp = c.s("couponId").takeIf { it.isNotEmpty() }?.let { id -> coupons(c).firstOrNull { it["couponId"] == id && it["state"] == "0" } ?: throw Refusal(500, "优惠券不可用") }
            val off = (cp?.get("price") as String?)?.toDouble() ?: 0.0
            val pay = maxOf(0.01, price - off)
            mapOf("price" to money(pay), "originalPrice" to money(price), "couponPrice" to money(off), "preferentialPrice" to money(price - pay), "payPrice" to money(pay))
        },
        "GET api/config/getPayChannel/v2" to { c -> c.seed["payChannels"] },
        "POST api/product/placeOrder" to { c -> order(c, item(c), "product") },
        "POST api/bambooBeanLog/placeOrder" to { c -> order(c, item(c), "bamboo") },
        "POST api/drama/placeOrder" to { c ->
            val id = c.s("dramaSeriesId").ifEmpty { c.s("dramaId") }
            val eps = c.state.series.filter { it["dramaSeriesId"] == id || it["dramaId"] == id }.filter { !allowed(c, it) }
            if (eps.isEmpty()) throw Refusal(500, "没有需要购买的剧集")
            val d = c.state.drama(eps[0]["dramaId"] as String)!!
            order(c, mapOf("productId" to id, "productName" to (if (eps.size == 1) eps[0]["name"] else d["name"]),
                "price" to money(eps.sumOf { (it["price"] as String).toDouble() })), "drama")
        },
        "POST api/product/detail/{orderId}" to { c ->
            c.state.orders.firstOrNull { it["orderId"] == c.vars["orderId"] && it["memberId"] == c.member()["memberId"] } ?: throw Refusal(500, "订单不存在")
        },
        "GET api/product/payOrderList" to { c ->
            val m = c.member()["memberId"]; val st = c.s("tradeState")
            c.state.orders.filter { it["memberId"] == m && (st.isEmpty() || it["tradeState"] == st) }.reversed()
        },
        "GET api/bambooBeanLog/selectList" to { c -> c.seed["bambooList"] },

        // Invites: receiving marks the records received and gives their days as SVIP time.
        "GET api/giveVip/query" to { c -> invites(c).filter { it["state"] == 0 }.sumOf { it["vipDays"] as Int } },
        "GET api/giveVip/list" to { c -> page(c, invites(c)) },
        // Invite posters for the member (the mine page shares the first).
        "GET api/member/getInviteImgList" to { c -> c.member(); c.state.list<String>("inviteImages").map { abs(c, it) } },
        "POST api/giveVip/receive" to { c ->
            val r = invites(c).firstOrNull { it["id"] == c.s("id", "giveVipId") && it["state"] == 0 } ?: throw Refusal(500, "没有可领取的会员")
            r["state"] = 1; giveSvip(c, r["vipDays"] as Int); true
        },
        "POST api/giveVip/fastReceive" to { c ->
            val open = invites(c).filter { it["state"] == 0 }
            if (open.isEmpty()) throw Refusal(500, "没有可领取的会员")
            open.forEach { it["state"] = 1 }; giveSvip(c, open.sumOf { it["vipDays"] as Int }); true
        },

        // Bots and chat
        "GET api/bot/allList" to { c -> c.seed["botCategories"] },
        "GET api/bot/list" to { c ->
            val cat = c.s("categoryId"); val dr = c.s("dramaId"); val type = c.s("botType")
            page(c, c.state.bots.filter {
                it["isOpen"] == 1 && (cat.isEmpty() || it["categoryId"] == cat) && (dr.isEmpty() || it["dramaId"] == dr) &&
                    (type.isEmpty() || it["botType"].toString() == type)
            }.map { botView(c, it) })
        },
        "GET api/bot/myList" to { c ->
            val m = c.member()["memberId"]; val cat = c.s("categoryId")
            page(c, c.state.bots.filter { it["userId"] == m && (cat.isEmpty() || it["categoryId"] == cat) }.reversed().map { botView(c, it) })
        },
        "GET api/bot/{botId}" to { c -> botView(c, bot(c, c.vars["botId"]!!)) },
        "POST api/bot/addBot" to { c ->
            val m = c.member(); checkBot(c)
            val b = LinkedHashMap(c.seed["botDefaults"] as Rec).apply {
                put("botId", c.state.nextId("bot-")); put("userId", m["memberId"]); put("userName", m["userName"]); put("isOpen", 0)
                put("categoryId", if (c.s("dramaId").isEmpty()) "1" else "2"); put("botType", if (c.s("dramaId").isEmpty()) 1 else 2)
            }
            fillBot(c, b); c.state.bots.add(b); b["botId"]
        },
        "POST api/bot/editBot" to { c ->
            val b = bot(c, c.s("botId"))
            if (b["userId"] != c.member()["memberId"]) throw Refusal(500, "只能编辑自己创建的角色")
            checkBot(c); fillBot(c, b); true
        },
        "GET api/bot/generateData" to { c -> LinkedHashMap(c.seed["botDefaults"] as Rec).apply { putAll(c.seed["botTemplate"] as Rec); put("botId", ""); put("categoryId", ""); put("categoryName", "") } },
        "GET api/bot/sexualOrientationList" to { c -> c.seed["sexualOrientations"] },
        "GET api/bot/labelList" to { c -> c.seed["botLabels"] },
        "GET api/bot/modelList" to { c -> c.seed["models"] },
        "GET api/bot/voiceList" to { c -> c.state.list<Rec>("voices").map { it + ("voiceTestUrl" to abs(c, it["voiceTestUrl"] as String)) } },
        "GET api/bot/levelList" to { c -> c.state.list<Rec>("levels").mapIndexed { i, l -> l + ("isCurrent" to (i == 0)) } },
        "GET api/bot/sceneList" to { c ->
            val done = c.memberOrNull()?.let { c.state.unlockedScenes[it["memberId"]] }.orEmpty()
            c.state.list<Rec>("scenes").filter { it["botId"] == c.s("botId") }
                .map { it + ("isUnlock" to (if (it["price"] == "0" || it["sceneId"] in done) 1 else 0)) }
        },
        "POST api/bot/unlockScene" to { c ->
            val m = c.member()
            val sc = c.state.list<Rec>("scenes").firstOrNull { it["sceneId"] == c.s("sceneId") && it["botId"] == c.s("botId") } ?: throw Refusal(500, "场景不存在")
            val done = c.state.unlockedScenes.getOrPut(m["memberId"] as String) { LinkedHashSet() }
            val price = (sc["price"] as String).toInt(); val have = m["bambooBeanBalance"] as Int
            if (sc["sceneId"] !in done && price > 0) {
                if (have < price) throw Refusal(1000, "竹豆不足，请先充值")
                m["bambooBeanBalance"] = have - price
            }
            done.add(sc["sceneId"] as String); true
        },
        // Bot cover by style (ImgStyleActivity): a task is pending on its first poll, then done with pictures kept as uploads.
        "GET api/bot/imgStyleList" to { c -> c.state.list<Rec>("imgStyles").map { it + ("styleImgUrl" to abs(c, it["styleImgUrl"] as String)) } },
        "POST api/bot/generateImg" to { c ->
            val m = c.member(); val prompt = c.s("prompt").trim()
            val style = c.state.list<Rec>("imgStyles").firstOrNull { it["styleName"] == c.s("styleName") } ?: throw Refusal(500, "请选择形象风格")
            if (prompt.isEmpty()) throw Refusal(500, "请输入形象描述")
            val id = c.state.nextId("task-")
            c.state.imgTasks[id] = linkedMapOf("taskId" to id, "memberId" to m["memberId"], "prompt" to prompt, "style" to style, "polls" to 0)
            mapOf("taskId" to id)
        },
        "GET api/bot/getImgTask/{taskId}" to { c ->
            val t = c.state.imgTasks[c.vars["taskId"]]?.takeIf { it["memberId"] == c.member()["memberId"] } ?: throw Refusal(500, "任务不存在")
            t["polls"] = (t["polls"] as Int) + 1
            if (t["polls"] == 1) emptyList<Rec>() else t.getOrPut("images") { coverImages(c, t) }
        },
        // The legacy chat (AiChatActivity) talks to the first bot: its background.
        "GET api/messages/backgroundImg" to { c -> mapOf("backgroundImg" to c.state.bots[0]["backgroundUrl"]) },
        "GET api/messages/list" to { c ->
            val m = c.member()["memberId"]; val bot = c.s("botId"); val scene = c.s("sceneId")
            val list = c.state.messages.filter { it["userId"] == m && (bot.isEmpty() || it["botId"] == bot) && (scene.isEmpty() || it["sceneId"] == scene) }
            page(c, if (c.s("isAsc") == "asc") list else list.reversed())
        },
        "GET api/messages/chatList" to { c ->
            val m = c.member()["memberId"]
            val mine = c.state.messages.filter { it["userId"] == m }
            page(c, mine.map { it["botId"] as String }.distinct().mapNotNull { id ->
                val b = c.state.bot(id) ?: return@mapNotNull null
                val last = mine.last { it["botId"] == id }
                mapOf("botId" to id, "botName" to b["botName"], "avatarUrl" to b["avatarUrl"], "categoryId" to b["categoryId"],
                    "lastMsg" to last["content"], "lastMsgTime" to last["createTime"], "unReadNum" to mine.count { it["botId"] == id && it["isRead"] == 0 })
            }.sortedByDescending { it["lastMsgTime"] as String })
        },
        "POST api/messages/add" to { c -> chat(c) },
        "POST api/messages/setRead" to { c ->
            val ids = (c.p["messageIds"] as? List<*>).orEmpty().map { it.toString() }; val m = c.member()["memberId"]
            c.state.messages.filter { it["userId"] == m && it["messageId"] in ids }.forEach { it["isRead"] = 1 }; true
        },
        "GET api/messages/duration/{id}" to { c ->
            val msg = c.state.messages.firstOrNull { it["messageId"] == c.vars["id"] && it["userId"] == c.member()["memberId"] } ?: throw Refusal(500, "消息不存在")
            mapOf("duration" to msg["duration"])
        },
        "GET api/messages/generateReply/{botId}" to { c ->
            val b = bot(c, c.vars["botId"]!!)
            listOf("${b["botName"]}，你好呀", "然后呢？", "我想多听你说一点")
        },
        "POST api/messages/roleSet" to { c ->
            val m = c.member(); val name = c.s("roleName").trim()
            if (name.isEmpty()) throw Refusal(500, "请输入你的称呼")
            c.state.roles[m["memberId"] as String] = linkedMapOf("roleName" to name, "roleGender" to c.s("roleGender"), "roleIdentity" to c.s("roleIdentity")); true
        },
    )

    private class Pattern(val verb: String, val parts: List<String>, val handler: (Call) -> Any?)
    private val patterns = table.map { (k, h) -> k.split(' ').let { Pattern(it[0], it[1].split('/'), h) } }

    /** The handler and the {var} values for a request; literal routes win over {var} ones. */
    fun find(verb: String, path: String): Pair<(Call) -> Any?, Map<String, String>>? {
        table["$verb $path"]?.let { return it to emptyMap() }
        val segs = path.split('/')
        for (p in patterns) {
            if (p.verb != verb || p.parts.size != segs.size) continue
            val vars = HashMap<String, String>()
            if (p.parts.indices.all { i -> p.parts[i] == segs[i] || (p.parts[i].startsWith("{") && segs[i].isNotEmpty()).also { if (it) vars[p.parts[i].trim('{', '}')] = java.net.URLDecoder.decode(segs[i], "UTF-8") } })
                return p.handler to vars
        }
        return null
    }

    // ---- helpers ----

    /** The member, null for a guest's device token (getToken), the 401 for a token the stand-in doesn't know. */
    private fun Call.memberOrGuest(): Rec? = memberOrNull() ?: if (state.sessions.containsKey(token ?: "")) null else throw Refusal(401, "请先登录")

    private fun page(c: Call, all: List<Any?>): Map<String, Any?> {
        val n = c.int("pageNum", 1).coerceAtLeast(1); val size = c.int("pageSize", 10).coerceAtLeast(1)
        return linkedMapOf("rows" to all.drop((n - 1) * size).take(size), "total" to all.size, "pageNum" to n, "pageSize" to size)
    }

    private fun money(v: Double) = String.format(java.util.Locale.ROOT, "%.2f", v)
    private fun abs(c: Call, url: String) = if (url.startsWith("/")) c.base + url.drop(1) else url
    private fun stateBean(on: Boolean) = mapOf("state" to (if (on) 1 else 0), "all" to on, "data" to on)

    private fun token(t: String) = mapOf("token" to t, "capital" to true)
    private fun login(c: Call, u: Rec): Map<String, Any?> {
        val t = c.state.nextId("member-${u["memberId"]}-")
        c.state.sessions[t] = u["memberId"] as String
        return token(t) + ("memberId" to u["memberId"])
    }

    private fun userView(u: Rec) = u - listOf("password", "qqOpenid", "wxOpenid")

    private fun newUser(c: Call, phone: String, email: String): Rec {
        val id = c.state.nextId()
        val u = LinkedHashMap(c.state.users[0]).apply {
            putAll(mapOf("memberId" to id, "userId" to id, "userName" to "听友$id", "account" to phone.ifEmpty { email }, "password" to "",
                "phonenumber" to phone, "userTel" to phone, "email" to email, "memberIdentity" to 0, "bambooBeanBalance" to 0,
                "integralAmount" to 0, "unlockFrequency" to 0, "qqOpenid" to "", "wxOpenid" to "", "inviteCode" to "I$id", "invitationCode" to "I$id"))
        }
        c.state.users.add(u); return u
    }

    private fun sendSms(c: Call): Boolean {
        val phone = c.s("phone", "phonenumber")
        if (!Regex("1\\d{10}").matches(phone)) throw Refusal(500, "请输入正确的手机号")
        val want = c.state.captchas.remove(c.s("uuid")) ?: throw Refusal(500, "图形验证码已失效，请刷新")
        if (!want.equals(c.s("imageCode", "code"), ignoreCase = true)) throw Refusal(500, "图形验证码错误")
        c.state.smsCodes[phone] = c.state.code(6)
        return true
    }

    private fun checkCode(c: Call, key: String) {
        val sent = c.state.smsCodes[key] ?: throw Refusal(500, "请先获取验证码")
        if (sent != c.s("verifyCode", "code", "smsCode")) throw Refusal(500, "验证码错误")
        c.state.smsCodes.remove(key)
    }

    private fun smsLogin(c: Call): Map<String, Any?> {
        val phone = c.s("phone", "phonenumber"); val email = c.s("email")
        if (phone.isEmpty() && email.isEmpty()) throw Refusal(500, "请输入正确的手机号或邮箱")
        checkCode(c, phone.ifEmpty { email })
        val u = c.state.users.firstOrNull { (phone.isNotEmpty() && it["phonenumber"] == phone) || (email.isNotEmpty() && it["email"] == email) }
            ?: newUser(c, phone, email) // a first code login registers the number
        return login(c, u)
    }

    private fun openid(c: Call, field: String, refusal: String): Map<String, Any?> {
        val id = c.s("openid")
        return login(c, c.state.users.firstOrNull { id.isNotEmpty() && it[field] == id } ?: throw Refusal(500, refusal))
    }

    private fun drama(c: Call, id: String) = c.state.drama(id) ?: throw Refusal(500, "该剧不存在或已下架")
    private fun episode(c: Call, id: String) = c.state.episode(id) ?: throw Refusal(500, "该集不存在或已下架")
    private fun bot(c: Call, id: String) = c.state.bot(id) ?: throw Refusal(500, "角色不存在")
    private fun feedback(c: Call, id: String = c.vars["id"] ?: "") =
        c.state.feedbacks.firstOrNull { it["id"] == id && it["memberId"] == c.member()["memberId"] } ?: throw Refusal(500, "反馈不存在")

    /** VIP episodes need a VIP (memberIdentity 2), SVIP ones an SVIP (3), unless unlocked with a free chance. */
    private fun allowed(c: Call, e: Map<String, Any?>): Boolean {
        val perm = e["listenPermission"] as Int
        val m = c.memberOrNull() ?: return perm == 0
        return perm == 0 || (m["memberIdentity"] as Int) > perm || c.state.unlocked[m["memberId"]]?.contains(e["dramaSeriesId"]) == true
    }

    private fun episodeView(c: Call, e: Rec, withDrama: Boolean = true): Map<String, Any?> =
        e + mapOf("url" to c.base + e["url"], "isAllowPlay" to allowed(c, e)) +
            (if (withDrama) mapOf("dramaInfoVo" to dramaView(c, c.state.drama(e["dramaId"] as String)!!, false)) else emptyMap())

    private fun dramaView(c: Call, d: Rec, full: Boolean): Map<String, Any?> {
        val eps = c.state.series.filter { it["dramaId"] == d["dramaId"] }
        val v = d + mapOf("id" to d["dramaId"], "dramaSeriesTotal" to eps.size, "dramaSeriesId" to eps.firstOrNull()?.get("dramaSeriesId"),
            "isAllowPlay" to allowed(c, d))
        return if (full) v + ("dramaSeriesList" to eps.map { episodeView(c, it, false) }) else v
    }

    private fun dramaList(c: Call): List<Map<String, Any?>> {
        val cls = c.s("classId"); val sub = c.s("subjectId"); val perm = c.s("listenPermission"); val kw = c.s("keyword", "name", "dramaName")
        var list = c.state.dramas.filter {
            (cls.isEmpty() || it["classId"] == cls) && (sub.isEmpty() || it["subjectId"] == sub) &&
                (perm.isEmpty() || it["listenPermission"].toString() == perm) && (kw.isEmpty() || (it["name"] as String).contains(kw))
        }
        // The rankings: newest first (the seed lists dramas oldest first), by plays, or by collects.
        when (c.s("orderByColumn")) {
            "sevendayPlayNum" -> list = list.sortedByDescending { it["sevendayPlayNum"] as Int }
            "createTime" -> list = list.reversed()
            "playNum" -> list = list.sortedByDescending { plays(it["playNum"] as String) }
            "collectNum" -> list = list.sortedByDescending { d -> c.state.collects.values.count { d["dramaId"] in it } }
        }
        return list.map { dramaView(c, it, false) }
    }

    /** "12.3万" -> 123000.0 */
    private fun plays(s: String): Double =
        if (s.endsWith("万")) (s.dropLast(1).toDoubleOrNull() ?: 0.0) * 10000 else s.toDoubleOrNull() ?: 0.0

    private fun toggle(c: Call, sets: MutableMap<String, LinkedHashSet<String>>, id: String): Boolean {
        val set = sets.getOrPut(c.member()["memberId"] as String) { LinkedHashSet() }
        return if (set.remove(id)) false else set.add(id)
    }

    private fun playRecords(c: Call): Map<String, Any?> {
        val m = c.member()["memberId"]
        return page(c, c.state.playRecords.filter { it["memberId"] == m }.map { r ->
            val d = c.state.drama(r["dramaId"] as String)!!
            dramaView(c, d, false) + mapOf("dramaSeriesId" to r["dramaSeriesId"], "progress" to r["progress"], "createTime" to r["createTime"],
                "lastDramaSeries" to episodeView(c, c.state.episode(r["dramaSeriesId"] as String)!!, false))
        })
    }

    /** The member's coupons, a past endTime turning an unused one into expired ("2"). */
    private fun coupons(c: Call): List<Rec> {
        val m = c.member()["memberId"]; val now = c.state.now()
        return c.state.coupons.filter { it["memberId"] == m }.map { cp ->
            if (cp["state"] == "0" && (cp["endTime"] as String) < now) LinkedHashMap(cp).apply { put("state", "2") } else cp
        }
    }

    private fun bestCoupon(c: Call, productId: String) = coupons(c)
        .filter { it["state"] == "0" && (it["productId"] == "" || it["productId"] == productId) }
        .maxByOrNull { (it["price"] as String).toDouble() }

    /** The product (VIP/SVIP) or bamboo pack a billing request names. */
    private fun item(c: Call): Map<String, Any?> {
        val pid = c.s("productId"); val bid = c.s("bambooBeanId")
        c.state.list<Rec>("products").firstOrNull { pid.isNotEmpty() && it["productId"] == pid }?.let { return it }
        val b = c.state.list<Rec>("bambooList").firstOrNull { bid.isNotEmpty() && it["bambooBeanId"] == bid } ?: throw Refusal(500, "商品不存在")
        return b + ("productId" to bid) + ("productName" to "${b["bambooBeanNum"]}竹豆")
    }

    /** An UNPAID order with a pay URL at the stand-in; nothing is granted. */
    private fun order(c: Call, item: Map<String, Any?>, kind: String): Rec {
        val m = c.member(); val id = c.state.nextId("ord-")
        val cp = c.s("couponId")
        val off = if (cp.isEmpty()) 0.0 else (coupons(c).firstOrNull { it["couponId"] == cp && it["state"] == "0" } ?: throw Refusal(500, "优惠券不可用"))["price"].toString().toDouble()
        val price = item["price"].toString().toDouble() - off
        return linkedMapOf<String, Any?>("orderId" to id, "memberId" to m["memberId"], "kind" to kind, "productId" to item["productId"],
            "productName" to item["productName"], "price" to money(maxOf(0.01, price)), "couponId" to cp,
            "payMethod" to c.s("payMethod").ifEmpty { "alipay" }, "payChannel" to c.s("payChannel", "channelId"), "pullUpType" to "1",
            "codeUrl" to "${c.base}pay/$id", "payUrl" to "${c.base}pay/$id", "tradeState" to "0", "tradeStateName" to "未支付",
            "createTime" to c.state.now()).also { c.state.orders.add(it) }
    }

    private fun payPage(c: Call): Raw {
        val o = c.state.orders.firstOrNull { it["orderId"] == c.vars["orderId"] }
        val text = if (o == null) "订单不存在" else "订单 ${o["orderId"]}（${o["productName"]}，¥${o["price"]}）未支付：这里没有支付渠道。"
        return Raw("text/html; charset=utf-8", "<html><body><p>$text</p></body></html>".toByteArray(), if (o == null) 404 else 200)
    }

    /** A reward the server grants, not a payment: SVIP (3) for [days] more, from now or from the SVIP end if later. */
    private fun giveSvip(c: Call, days: Int) {
        val m = c.member(); val f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val from = maxOf(c.state.now(), (m["svipValidTime"] as? String).orEmpty())
        m["svipValidTime"] = LocalDateTime.parse(from, f).plusDays(days.toLong()).format(f); m["memberIdentity"] = 3
    }

    private fun invites(c: Call): List<Rec> { val m = c.member()["memberId"]; return c.state.inviteRecords.filter { it["memberId"] == m } }

    private fun botView(c: Call, b: Rec): Map<String, Any?> = b + mapOf(
        "modelInfoVo" to c.state.list<Rec>("models").firstOrNull { it["modelId"] == b["modelId"] },
        "voiceInfo" to c.state.list<Rec>("voices").firstOrNull { it["voiceCode"] == b["voice"] }?.let { it + ("voiceTestUrl" to abs(c, it["voiceTestUrl"] as String)) })

    private fun checkBot(c: Call) {
        if (c.s("botName").isBlank()) throw Refusal(500, "请填写角色名称")
        if (c.s("botInfo").isBlank()) throw Refusal(500, "请填写角色设定")
    }

    private fun fillBot(c: Call, b: Rec) {
        for (k in listOf("avatarId", "backgroundId", "botInfo", "botName", "dramaId", "modelId", "sex", "sexualOrientationId", "sysPrompt", "voice", "welcomeMessage"))
            if (c.p.containsKey(k)) b[k] = c.s(k)
        // The app's form sends the picked voice as voiceCode.
        if (c.p.containsKey("voiceCode")) b["voice"] = c.s("voiceCode")
        c.int("backgroundType", -1).takeIf { it >= 0 }?.let { b["backgroundType"] = it }
        if (c.state.uploads.containsKey(b["avatarId"])) b["avatarUrl"] = "${c.base}uploads/${b["avatarId"]}"
        if (c.state.uploads.containsKey(b["backgroundId"])) b["backgroundUrl"] = "${c.base}uploads/${b["backgroundId"]}"
        (c.p["labelIds"] as? List<*>)?.let { ids -> b["labelList"] = c.state.list<Rec>("botLabels").filter { it["labelId"] in ids.map(Any?::toString) } }
        c.state.list<Rec>("models").firstOrNull { it["modelId"] == b["modelId"] }?.let { b["modelName"] = it["modelName"]; b["model"] = it["modelCode"] }
        c.state.list<Rec>("sexualOrientations").firstOrNull { it["sexualOrientationId"] == b["sexualOrientationId"] }?.let { b["sexualOrientationName"] = it["name"] }
    }

    /** Four covers of the task's style, one colour each, stored as uploads so a picked one can be a bot's avatarId. */
    private fun coverImages(c: Call, t: Rec): List<Rec> {
        val style = t["style"] as Rec; val first = c.state.list<Rec>("imgStyles").indexOf(style)
        return (0 until 4).map { i ->
            val id = c.state.nextId("oss-")
            c.state.uploads[id] = Media.solidPng(256, 256, Media.palette[(first + i) % Media.palette.size])
            linkedMapOf("ossId" to id, "url" to "${c.base}uploads/$id", "fileName" to "$id.png", "originalName" to "$id.png", "name" to "${style["styleName"]}${i + 1}",
                "fileSuffix" to ".png", "clearFileSuffix" to "png", "businessId" to t["taskId"], "createBy" to t["memberId"], "createTime" to c.state.now(),
                "dramaName" to "", "isHuaweiExist" to 0, "m3u8" to "", "service" to "stand-in", "spareUrl" to "")
        }
    }

    /** Stores the user's message and the bot's reply made from it; answers the reply. A bot with a messagePrice takes that many beans a message. */
    private fun chat(c: Call): Rec {
        val m = c.member(); val text = c.s("content", "message").trim()
        if (text.isEmpty()) throw Refusal(500, "消息不能为空")
        val b = if (c.s("botId").isEmpty()) c.state.bots[0] else bot(c, c.s("botId"))
        val price = b["messagePrice"] as? Int ?: 0; val have = m["bambooBeanBalance"] as Int
        if (have < price) throw Refusal(1000, "竹豆不足，请先充值")
        m["bambooBeanBalance"] = have - price
        fun msg(role: String, content: String, read: Int, duration: Long) = linkedMapOf<String, Any?>(
            "messageId" to c.state.nextId("msg-"), "botId" to b["botId"], "sceneId" to c.s("sceneId"), "subjectId" to "",
            "userId" to m["memberId"], "role" to role, "content" to content, "createTime" to c.state.now(), "duration" to duration,
            "audioUrl" to "", "isRead" to read, "msgType" to 0, "uuid" to "").also { c.state.messages.add(it) }
        msg("user", text, 1, 0)
        val call = c.state.roles[m["memberId"]]?.get("roleName") ?: m["userName"]
        val reply = msg("assistant", "${call}，你说“${text.take(30)}”……${b["botName"]}记下了，再和我多说一点吧。", 0, 1)
        reply["audioUrl"] = "${c.base}media/${reply["messageId"]}.mp3"
        return reply
    }
}
