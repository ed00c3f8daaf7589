/* Stand-in for the app's backend servers (its API and the skyflag API), for tests and the start command. */
package jp.co.dorlatia.mechacomic.android.stub

import com.android.billingclient.api.PlayBillingStandIn
import com.squareup.wire.Message
import java.net.URLDecoder
import jp.co.dorlatia.mechacomic.android.proto.*
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import okio.Buffer
import org.json.JSONObject
import unnamed.BackendUrls

/**
 * Stands in for the app's servers: the API at https://comics.example/api2/ (every endpoint of the
 * Api interfaces in package unnamed, answered in Wire protobuf). A mockwebserver3 server on localhost hands each
 * request to [route], which reads the path, query and form body, reads and changes [state] and
 * encodes the answer. Errors come back as the JSON body the app's ErrorBodyHandler reads.
 * [start] sets the system property [BackendUrls.BACKEND_URL], so the app's clients call it.
 */
class BackendStub {
    @Volatile var state = State()

    /** While true every API request is answered 503 (maintenance). */
    @Volatile var maintenance = false

    /** When set, every API answer carries it as the x-app-necessary-version header. */
    @Volatile var necessaryVersion: String? = null

    /** How many items a page of a list holds. */
    @Volatile var pageSize = PAGE

    private val server = MockWebServer()

    /** Starts the server, points the app at it and returns its URL. */
    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                synchronized(state) { Call(request).answer() }
        }
        server.start()
        val url = server.url("/").toString()
        System.setProperty(BackendUrls.BACKEND_URL, url)
        return url
    }

    fun close() {
        System.clearProperty(BackendUrls.BACKEND_URL)
        server.close()
    }

    /** A book of the catalogue; chapter and volume prices in coins, 0 for a free one. */
    class Title(
        val id: Int, val name: String, val author: String, val tags: List<String>,
        val chapterPrices: List<Int>, val volumePrices: List<Int>, var favoriteCount: Int, var sales: Int,
    ) {
        fun chapterId(n: Int) = id * 100 + n
        fun volumeId(n: Int) = id * 10 + n
    }

    class Post(val id: Int, val targetId: Int, val title: String, val text: String, val score: Int,
               val nickname: String, var likes: Int, var liked: Boolean = false, val secret: Boolean = false) {
        /** Posts are dated by their id, a day apart. */
        val date get() = "2024/%02d/%02d".format(1 + id / 28, 1 + id % 28)
    }

    class Episode(val id: Int, val index: Int, val price: Int, val dramaId: Int = 1)

    /** Everything the stand-in keeps; tests may read, change or replace it. */
    class State {
        val titles = listOf(
            Title(101, "星降る街の探偵", "佐藤 遥", listOf("ミステリー"), listOf(0, 30, 30, 30, 30), listOf(400, 400), 120, 50),
            Title(102, "海辺のレストラン", "田中 恵", listOf("グルメ", "日常"), listOf(0, 0, 40, 40), listOf(500), 300, 20),
            Title(103, "鋼の翼", "鈴木 翔", listOf("アクション"), listOf(50, 50, 50, 50, 50, 50), listOf(0, 600), 80, 90),
        )
        val tags get() = titles.flatMap { it.tags }.distinct()
        var coins = 500
        val maxCoin = 100_000
        /** Which of the coins expire when: expiration date -> coins. */
        val coinExpirations = linkedMapOf<String, Int>()
        val favorites = linkedSetOf<Int>()
        val watched = mutableSetOf<Int>()
        val boughtChapters = mutableSetOf<Int>()
        val boughtVolumes = mutableSetOf<Int>()
        /** Volumes no longer sold (a test may add some). */
        val offSaleVolumes = mutableSetOf<Int>()
        /** Book id -> order of its first purchase. */
        val boughtBooks = linkedMapOf<Int, Int>()
        val hiddenBooks = mutableSetOf<Int>()
        val comments = (listOf(
            Post(1, 10101, "", "続きが気になる！", 5, "みかん", 3),
            Post(2, 10101, "", "絵がきれい", 4, "ねこ", 7),
        ) + (3..27).map { Post(it, 10102, "", "第2話の感想その$it", it % 5 + 1, if (it == 5) "よ*む" else "読者$it", it % 5, secret = it % 7 == 0) })
            .toMutableList()
        val reviews = mutableListOf(
            Post(1, 101, "最高の推理もの", "伏線の回収が見事です。", 5, "よむひと", 12),
            Post(2, 101, "普通", "序盤は少し退屈。", 3, "ななし", 1),
            Post(3, 101, "犯人に驚いた", "まさかあの人が犯人とは。", 5, "たんてい", 4, secret = true),
        )
        val reports = mutableListOf<String>()
        /** Gift id -> book id, still to be received. */
        val receivableGifts = linkedMapOf(1 to 102)
        val usableGifts = linkedMapOf<Int, Int>()
        var questHidden = false
        /** The deadline of a coin-purchase bonus (a billing flash, listed with the quest), or none. */
        var billingFlashDeadline: String? = null
        /** The user's coupons are 1 to couponCount. */
        var couponCount = 1
        /** The home's notice (title, page URL), or none. */
        var notice: Pair<String, String>? = null
        /** The image width the home's banners are sent with (0: sent without it). */
        var bannerWidth = 600
        /** Book id -> the readers the home offers it to by their genre choice (1 men, 2 women). */
        val genders = mapOf(101 to 1, 102 to 2, 103 to 1)
        val episodes = listOf(Episode(11, 1, 0), Episode(12, 2, 20), Episode(13, 3, 20), Episode(21, 1, 0, 2), Episode(22, 2, 0, 2))
        /** Drama id -> name; drama 2 has all its episodes out, and is the original of book 102. */
        val dramas = mapOf(1 to "恋するパティシエ", 2 to "夜明けのカフェ")
        val boughtEpisodes = mutableSetOf<Int>()
        /** Episodes whose video was asked for, the last last. */
        val watchedEpisodes = linkedSetOf<Int>()
        /** Product id -> coins it buys. */
        val products = linkedMapOf("coin_100" to 100, "coin_500" to 500)
        val usedPurchaseTokens = mutableSetOf<String>()
        /** Device users: uuid -> password; tokens -> uuid. */
        val users = mutableMapOf<String, String>()
        val userTokens = mutableMapOf<String, String>()
        /** Accounts: e-mail -> password; tokens of logged-in accounts -> e-mail, and -> the device they were given to. */
        val accounts = mutableMapOf("reader@comics.example" to "secret123")
        val sessions = mutableMapOf<String, String>()
        val sessionDevices = mutableMapOf<String, String?>()
        /** Web users: e-mail -> the courses of their web account; -> the device their account is linked to. */
        val webUsers = mutableMapOf<String, List<String>>()
        val linkedDevices = mutableMapOf<String, String?>()
        /** The mailbox: verify token -> (kind, address) of the last mails sent. */
        val mails = linkedMapOf<String, Pair<String, String>>()
        /** Which account a change-address mail was for: verify token -> old address. */
        val addressChanges = mutableMapOf<String, String>()
        var serial = 0

        fun title(id: Int) = titles.firstOrNull { it.id == id }
        fun bought(t: Title) = t.chapterPrices.indices.any { t.chapterId(it + 1) in boughtChapters } ||
            t.volumePrices.indices.any { t.volumeId(it + 1) in boughtVolumes }
        fun recordPurchase(t: Title) {
            boughtBooks.putIfAbsent(t.id, ++serial)
            t.sales++
        }
        fun lastMailTo(address: String) = mails.entries.lastOrNull { it.value.second == address }?.key
    }

    private class Failure(val response: MockResponse) : Exception()

    private inner class Call(val request: RecordedRequest) {
        val s = state
        val path = request.url.encodedPath
        val form: Map<String, String> = (request.body?.utf8() ?: "").split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

        /** A parameter from the query or, for a form post, the body. */
        fun param(name: String): String? = request.url.queryParameter(name) ?: form[name]
        fun int(name: String) = param(name)?.toIntOrNull() ?: fail(400, "", "不正なリクエスト", "$name がありません")
        fun intOr(name: String, default: Int) = param(name)?.toIntOrNull() ?: default
        fun bool(name: String) = param(name)?.toBoolean()
        fun str(name: String) = param(name) ?: fail(400, "", "不正なリクエスト", "$name がありません")
        fun ids(name: String) = str(name).split(',').filter { it.isNotBlank() }.map { it.trim().toInt() }
        fun token() = request.headers["X-App-Token"]

        fun fail(code: Int, type: String, title: String, message: String): Nothing {
            val body = buildJsonObject { put("error_type", type); put("title", title); put("message", message) }
            throw Failure(MockResponse.Builder().code(code).addHeader("Content-Type", "application/json").body(body.toString()).build())
        }
        fun notFound(): Nothing = fail(404, "", "見つかりません", "$path は見つかりません")

        fun answer(): MockResponse = try {
            if (DOWNLOAD.matches(path)) download()
            else if (!path.startsWith("/api2/")) webPage(path.trim('/'))
            else {
                if (maintenance) fail(503, "", "メンテナンス中", "ただいまメンテナンス中です")
                val message = route(path.removePrefix("/api2/").trimEnd('/'))
                val builder = MockResponse.Builder().addHeader("Content-Type", "application/x-protobuf")
                necessaryVersion?.let { builder.addHeader("x-app-necessary-version", it) }
                // A new chapter has come for the user while a book of theirs sends its notices.
                if (path.endsWith("/book_detail") && s.watched.isNotEmpty()) builder.addHeader("x-dorlatia-new-arrival-chapter", "1")
                if (message != null) builder.body(Buffer().write(message.encode()))
                builder.build()
            }
        } catch (e: Failure) {
            e.response
        }

        /**
         * The store's web pages of books, in HTML: search (links to the tags' pages), a tag's,
         * genre's, label's or series' books, an author's books; the first-run guide (the titles
         * whose first chapter is free); the home's notice (the catalogue, and for a guest the
         * app's login link). Each title links to the app's book screen (its book-detail link).
         */
        fun webPage(p: String): MockResponse {
            if (p == "my" || p == "my/confirm_unregister") return myPage()
            val parts = p.split('/')
            val id = parts.getOrNull(1)?.toIntOrNull()
            val (heading, list) = when {
                p == "beginner" -> "無料で読める作品" to s.titles.filter { it.chapterPrices.first() == 0 }
                p == "search" -> "検索" to emptyList()
                parts.size == 2 && parts[0] in listOf("tags", "genres", "labels", "series") && id != null -> {
                    val tag = s.tags.getOrNull(id - 1) ?: notFound()
                    tag to s.titles.filter { tag in it.tags }
                }
                parts.size == 2 && parts[0] == "notice" && id == 1 -> (s.notice?.first ?: notFound()) to s.titles
                parts.size == 2 && parts[0] == "authors" && id != null -> {
                    val author = s.title(id)?.author ?: notFound()
                    author to s.titles.filter { it.author == author }
                }
                else -> notFound()
            }
            val items = list.joinToString("") { "<li><a href=\"mechacomic://book-detail?book_id=${it.id}\">${it.name}</a></li>" }
            // The search page links each tag's page of the site.
            val tagLinks = if (p != "search") "" else s.tags.withIndex().joinToString("") { (i, tag) -> "<li><a href=\"${request.url.resolve("/tags/${i + 1}")}\">$tag</a></li>" }
            val login = if (parts[0] == "notice" && s.sessions[token()] == null) "<a href=\"native://login-mecha-account\">ログイン</a>" else ""
            return MockResponse.Builder().addHeader("Content-Type", "text/html; charset=utf-8")
                .body("<html><head><title>$heading</title></head><body><h1>$heading</h1><ul>$items$tagLinks</ul>$login</body></html>").build()
        }

        /**
         * My page (HTML) of the account the request's token is logged in to, or the guest's: the
         * app's links to the account's screens, the quest, the coin store and unregistering.
         */
        fun myPage(): MockResponse {
            val email = s.sessions[token()]
            val account = if (email == null) "<p>ゲスト</p><a href=\"native://login-mecha-account\">ログイン</a>"
            else "<p>$email</p><a href=\"native://mecha-account-management\">アカウント設定</a>"
            val links = "<a href=\"native://quest\">クエスト</a><a href=\"native://purchase\">コイン購入</a><a href=\"native://unregister\">退会</a>"
            return MockResponse.Builder().addHeader("Content-Type", "text/html; charset=utf-8")
                .body("<html><body><h1>マイページ</h1>$account$links</body></html>").build()
        }

        /**
         * The viewer's pages (HTML) of a chapter or volume the user may read: a free or bought one, or
         * a volume's sample. Any other answers with a page whose link sends the reader to buy it.
         */
        fun download(): MockResponse {
            val (kind, idText, what) = DOWNLOAD.matchEntire(path)!!.destructured
            val id = idText.toInt()
            val t = s.titles.firstOrNull { it.id == if (kind == "chapters") id / 100 else id / 10 } ?: notFound()
            val n = if (kind == "chapters") id % 100 else id % 10
            val prices = if (kind == "chapters") t.chapterPrices else t.volumePrices
            if (n !in 1..prices.size) notFound()
            val name = if (kind == "chapters") "${t.name} 第${n}話" else "${t.name} ${n}巻"
            val readable = what == "sample_download" || prices[n - 1] == 0 ||
                id in (if (kind == "chapters") s.boughtChapters else s.boughtVolumes)
            val body = if (readable) {
                val pages = if (what == "sample_download") 2 else 3
                (1..pages).joinToString("") { "<img src=\"https://cdn.example/pages/$kind/$id/$it.jpg\" alt=\"$name ${it}ページ\">" } +
                    (if (kind == "chapters") "<a href=\"native://comments?book_id=${t.id}&chapter_id=$id&ref=commentlist_from_viewer\">コメント</a>" else "") +
                    "<a href=\"native://close\">作品へ戻る</a>"
            } else {
                val ids = if (kind == "chapters") "chapter_ids=$id&show_chapter_purchase=true" else "volume_ids=$id&show_volume_purchase=true"
                "<p>${name}は購入が必要です</p><a id=\"purchase\" href=\"native://purchase?book_id=${t.id}&$ids\">購入する</a>"
            }
            return MockResponse.Builder().addHeader("Content-Type", "text/html; charset=utf-8")
                .body("<html><head><title>$name</title></head><body>$body</body></html>").build()
        }

        fun book(t: Title) = Book(
            id = t.id, name = t.name, authors = listOf(Author(t.id, t.author)),
            tags = t.tags.map { Tag(s.tags.indexOf(it) + 1, it) }, image_url = "https://cdn.example/images/${t.id}.jpg",
            description = "${t.author}による${t.tags.joinToString("・")}作品", chapter_max_count = t.chapterPrices.size,
            volume_max_count = t.volumePrices.size, favorite_count = t.favoriteCount, is_favorite = t.id in s.favorites,
            is_watched = t.id in s.watched,
            free_status = if (0 in t.chapterPrices) Book.FreeStatus.FREE_SERIAL else Book.FreeStatus.GONE,
            review_summary = s.reviews.filter { it.targetId == t.id }.let { r ->
                ReviewSummary(if (r.isEmpty()) 0f else r.map { it.score }.average().toFloat(), r.size)
            },
        )

        fun chapters(t: Title) = t.chapterPrices.mapIndexed { i, price ->
            val id = t.chapterId(i + 1)
            val owned = id in s.boughtChapters
            Chapter(
                id = id, number = i + 1, name = "第${i + 1}話", price = price, is_uploaded = true,
                free_status = if (price == 0) Chapter.FreeStatus() else null,
                purchased_status = if (owned && price > 0) Chapter.PurchasedStatus() else null,
                not_owned_status = if (!owned && price > 0) Chapter.NotOwnedStatus() else null,
                comment_summary = CommentSummary(s.comments.count { it.targetId == id }),
            )
        }

        fun volumes(t: Title) = t.volumePrices.mapIndexed { i, price ->
            val id = t.volumeId(i + 1)
            Volume(id = id, name = "${t.name} ${i + 1}巻", base_price = price, is_free = price == 0,
                is_purchased = id in s.boughtVolumes, contained_episodes = "${i * 3 + 1}〜${i * 3 + 3}話",
                trial_available = price > 0, off_sale = id in s.offSaleVolumes)
        }

        fun titleParam(name: String = "book_id") = s.title(int(name)) ?: notFound()

        /** Sorted by a SortField value: 0 kana, 1 popular, 2 new, 3 updated, 4 purchased, 5 favourite. */
        fun sorted(list: List<Title>, field: Int) = when (field) {
            0 -> list.sortedBy { it.name }
            1, 4 -> list.sortedByDescending { it.sales }
            5 -> list.sortedByDescending { it.favoriteCount }
            else -> list.sortedByDescending { it.id }
        }

        /**
         * The bookshelf's filter (a BooksFilter num: 0 all, 1 unread, 2 free today) and sort field
         * (a BooksSortField num: 0/1 added newest/oldest first, 2 updated, 3/4 kana first/last)
         * over its books, in the order they were added. Unread: a title with a chapter not bought
         * yet; free today: a title with a free chapter.
         */
        fun shelf(added: List<Title>, filter: Int, field: Int): List<Title> {
            val list = when (filter) {
                1 -> added.filter { t -> t.chapterPrices.indices.any { t.chapterId(it + 1) !in s.boughtChapters } }
                2 -> added.filter { 0 in it.chapterPrices }
                else -> added
            }
            return when (field) {
                1 -> list
                2 -> list.sortedByDescending { it.chapterPrices.size }
                3 -> list.sortedBy { it.name }
                4 -> list.sortedByDescending { it.name }
                else -> list.reversed()
            }
        }

        fun <T> page(list: List<T>, page: Int) = list.drop((page.coerceAtLeast(1) - 1) * pageSize).take(pageSize)
        fun hasNext(list: List<*>, page: Int) = list.size > page.coerceAtLeast(1) * pageSize
        fun freeTitles() = s.titles.filter { 0 in it.chapterPrices }
        fun freeVolumeTitles() = s.titles.filter { 0 in it.volumePrices }
        fun tabs(name: String) = listOf(Tab(1, name), Tab(2, "人気"))

        /** Takes the price from the balance, or refuses: a displayed balance that is out of date, too few coins. */
        fun pay(price: Int) {
            val displayed = param("displayed_point")?.toIntOrNull()
            if (displayed != null && displayed != s.coins) {
                fail(400, "point_inconsistency", "コイン残高が変わりました", "現在の残高は${s.coins}コインです")
            }
            if (price > s.coins) fail(400, "", "コインが足りません", "${price}コイン必要ですが、残高は${s.coins}コインです")
            s.coins -= price
        }

        fun accountToken(email: String): Token {
            val token = "session-${++s.serial}"
            s.sessions[token] = email
            s.sessionDevices[token] = request.headers["X-Device-ID"]
            return Token(token, "uid-${email.hashCode()}")
        }

        fun loggedIn() = s.sessions[token()] ?: fail(401, "", "ログインしてください", "ログインが必要です")

        fun checkLogin(): String {
            val email = str("mechacomic_id")
            if (s.accounts[email] != str("password")) {
                fail(400, "", "ログインできません", "メールアドレスまたはパスワードが違います")
            }
            return email
        }

        fun mail(kind: String, address: String): Nothing? {
            s.mails["verify-${++s.serial}"] = kind to address
            return null
        }

        fun mailFor(kind: String): String {
            val entry = s.mails[str("verify_token")]
            if (entry?.first != kind) fail(400, "", "リンクが無効です", "もう一度メールを送信してください")
            return entry.second
        }

        fun newPassword(name: String, confirm: String): String {
            val password = str(name)
            if (password.length < 8 || password != param(confirm)) {
                fail(400, "", "パスワードを確認してください", "8文字以上で、確認用と同じにしてください")
            }
            return password
        }

        fun route(p: String): Message<*, *>? = when {
            p == "home" -> {
                val browsed = param("browsed_book_ids").orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }
                    .mapNotNull { s.title(it) }
                // The genre choice (target_gender 1 men, 2 women, 0 all) picks the first group's books.
                val gender = int("target_gender")
                val groups = listOfNotNull(
                    BookGroup(group_id = 1, name = "注目の作品", books = s.titles.filter { gender == 0 || s.genders[it.id] == gender }.map { book(it) }),
                    if (browsed.isEmpty()) null
                    else BookGroup(group_id = 2, name = "最近見た作品", books = browsed.map { book(it) }, browsed_books = BookGroup.NoParam()),
                    BookGroup(group_id = 3, name = "今週のピックアップ", layout = BookGroup.Layout.GRID, more_button_text = "一覧へ",
                        books = sorted(s.titles, 1).map { book(it) }, gb_color_code = "#FFF3E0", pickup_id = 1),
                    if (s.boughtBooks.isEmpty()) null
                    else BookGroup(group_id = 4, name = "購入した作品", more_button_text = "本棚へ",
                        books = s.boughtBooks.keys.map { book(s.title(it)!!) }, read_books = BookGroup.NoParam()),
                    BookGroup(group_id = 5, name = "無料の作品", more_button_text = "無料作品へ",
                        books = s.titles.filter { it.chapterPrices.firstOrNull() == 0 }.map { book(it) }, free_books = BookGroup.NoParam()),
                )
                fun banner(id: Int, w: Int = s.bannerWidth, h: Int = 200) = Banner(id = id, image_url = "https://cdn.example/banners/$id.jpg", image_width = w, image_height = h)
                HomeView(
                    main_banners = BannerGroup(listOf(banner(1).copy(book_id = 101), banner(5, 600, 100), banner(2).copy(pickup_id = 1))),
                    segments = groups.mapIndexed { i, g -> Segment(id = i + 1, book_group = g, is_gender_targeting = i == 0) } +
                        Segment(id = 5, promoted_book_group = PromotedBookGroup(promotedBooks())) +
                        Segment(id = 6, gift_group = GiftGroup(name = "ギフト", more_button_text = "", url = "/gift", gifts = gifts(s.receivableGifts))) +
                        Segment(id = 7, banner = banner(3).copy(in_app_web_view_url = "/campaign")) +
                        Segment(id = 8, banner = banner(4).copy(short_drama_home = Banner.NoParam())) +
                        Segment(id = 10, rankings = RankingGroup(listOf(Ranking(Tab(1, "総合"), sorted(s.titles, 1).map { book(it) })))),
                    coin = s.coins, max_coin = s.maxCoin,
                    notice = s.notice?.let { (title, url) -> Notice(id = 1, title = title, date = "2025/01/01", in_app_web_view_url = url) },
                    no_notice = if (s.notice == null) HomeView.NoNotice() else null,
                    offer_wall_url = "https://sl.skyflag.jp/offerwall",
                )
            }
            p == "quest" -> {
                val quest = Quest(id = 1, background_image_url = "https://cdn.example/quests/1.jpg", deadline = "2099/12/31",
                    deadline_color_code = "D32F2F", is_visible_dialog_hidden_box = true, missions = listOf(
                    Quest.Mission(mission_id = 1, title = "1話購入する", max_count = 1, progress_count = minOf(1, s.boughtChapters.size),
                        status = if (s.boughtChapters.isEmpty()) Quest.Mission.Status.PROGRESS else Quest.Mission.Status.CLEARED, coin = 10),
                    Quest.Mission(mission_id = 2, title = "お気に入りに3作品登録する", max_count = 3, progress_count = minOf(3, s.favorites.size), coin = 20),
                ), buttons = listOf(Quest.QuestDestinationButton("ホームへ", "1976D2", home = Quest.NoParam()),
                    Quest.QuestDestinationButton("ランキングへ", "388E3C", ranking = Quest.NoParam())))
                val flash = s.billingFlashDeadline?.let { BillingFlashQuest(2, it, Quest.Mission(mission_id = 3, title = "コインを購入する", max_count = 1,
                    progress_count = minOf(1, s.usedPurchaseTokens.size), status = if (s.usedPurchaseTokens.isEmpty()) Quest.Mission.Status.PROGRESS else Quest.Mission.Status.CLEARED, coin = 50)) }
                when {
                    flash != null -> QuestView(quests = listOfNotNull(quest.takeUnless { s.questHidden }?.let { QuestItem(standard_quest = it) }, QuestItem(billing_flash_quest = flash)))
                    s.questHidden -> QuestView(none = QuestView.NoQuest())
                    else -> QuestView(quest = quest)
                }
            }
            p == "quest/hide" -> { if ("1" in str("quest_ids").split(',')) s.questHidden = true; null }
            p == "gifts" || p == "present_list" -> {
                val receivable = gifts(s.receivableGifts)
                val usable = gifts(s.usableGifts)
                if (p == "gifts") GiftListView(receivable, usable, about_page_text = "ギフトについて", about_page_destination_url = "https://comics.example/gift/about")
                else PresentListView(receivable_gifts = receivable, usable_gifts = usable, gift_count = receivable.size + usable.size,
                    usable_coupon_items = page(coupons(), int("page")).map { PresentListView.CouponItem(it, is_detail_accessible = it.id == 1) },
                    coupon_count = coupons().size, coupon_total_page_count = (coupons().size + PAGE - 1) / PAGE,
                    about_gift_page_destination_url = "https://comics.example/gift/about", about_coupon_page_destination_url = "https://comics.example/coupon/about")
            }
            p == "gift_receive" -> {
                val id = int("gift_id")
                val bookId = s.receivableGifts.remove(id) ?: fail(404, "", "受け取れません", "このギフトはもう受け取れません")
                s.usableGifts[id] = bookId
                null
            }
            p == "ranking" -> RankingView(tabs("総合"))
            p == "ranking/books" -> RankingBooksView(sorted(s.titles, if (int("id") == 2) 5 else 1).map { book(it) })
            p == "short_drama_home" -> {
                // The dramas watched (their last episode watched) come first, then every drama.
                val watched = s.watchedEpisodes.reversed().map { id -> s.episodes.first { it.id == id } }.distinctBy { it.dramaId }
                fun summary(id: Int, current: Episode = s.episodes.first { it.dramaId == id }) = s.episodes.filter { it.dramaId == id }.let { eps ->
                    DramaSummary(drama_id = id, name = s.dramas.getValue(id), thumbnail_url = "https://cdn.example/dramas/$id.jpg",
                        available_episode_count = eps.size, is_concluded = id == 2, free_episodes_info = "${eps.count { it.price == 0 }}話無料",
                        current_episode_id = current.id, current_episode_index = current.index, current_episode_duration = 60)
                }
                ShortDramaHomeView(ShortDramaHomeView.Header((1..3).map { "https://cdn.example/dramas/header$it.jpg" }), listOfNotNull(
                    ShortDramaHomeView.Segment(id = 1, frame_label = "視聴履歴", name = "続きを見る", drama_summaries = DramaSummariesSegment(
                        DramaSummariesSegment.Layout.History, watched.map { summary(it.dramaId, it) })).takeIf { watched.isNotEmpty() },
                    ShortDramaHomeView.Segment(id = 2, frame_label = "NEW", name = "新作ドラマ", description = "第1話は無料で見られます",
                        drama_summaries = DramaSummariesSegment(dramas = s.dramas.keys.map { summary(it) })),
                ))
            }
            p.startsWith("dramas/") -> {
                val dramaId = p.substringAfter('/').toIntOrNull()?.takeIf { it in s.dramas } ?: notFound()
                ShortDramaPlayerView(drama_name = s.dramas.getValue(dramaId), drama_synposis = "${s.dramas.getValue(dramaId)}の物語。", is_concluded = dramaId == 2,
                    original_book_summary = ShortDramaPlayerView.OriginalBookSummary(102, name = "海辺のレストラン").takeIf { dramaId == 2 },
                    episodes = s.episodes.filter { it.dramaId == dramaId }.map { e ->
                    EpisodeSummary(episode_id = e.id, index = e.index, duration = 60,
                        purchase_status = if (e.price == 0 || e.id in s.boughtEpisodes) EpisodeSummary.PurchaseStatus.PURCHASED
                        else EpisodeSummary.PurchaseStatus.NO_RIGHT_TO_VIEW)
                })
            }
            p.startsWith("episodes/") -> {
                val e = s.episodes.firstOrNull { it.id == p.split('/')[1].toIntOrNull() } ?: notFound()
                if (p.endsWith("/purchase")) {
                    if (e.price > 0 && e.id !in s.boughtEpisodes) { pay(e.price); s.boughtEpisodes += e.id }
                    null
                } else {
                    if (e.price > 0 && e.id !in s.boughtEpisodes) fail(403, "", "購入が必要です", "このエピソードは未購入です")
                    s.watchedEpisodes -= e.id
                    s.watchedEpisodes += e.id
                    ShortDramaEpisodeToken(bc_video_id = "video-${e.id}", token = "play-${e.id}-${++s.serial}")
                }
            }
            p == "volume_verify" || p == "volume_purchase" -> {
                val t = titleParam()
                val all = volumes(t)
                val chosen = ids("volume_ids_split_with_comma").map { id -> all.firstOrNull { it.id == id } ?: notFound() }
                val price = chosen.filter { !it.is_purchased }.sumOf { it.base_price }
                if (p == "volume_verify") VolumePurchaseVerifyView(book(t), chosen, price, s.coins, chosen.sumOf { it.base_price })
                else {
                    if (chosen.any { it.off_sale && !it.is_purchased }) fail(400, "", "販売終了", "販売を終了した巻は購入できません")
                    pay(price)
                    s.boughtVolumes += chosen.map { it.id }
                    s.recordPurchase(t)
                    null
                }
            }
            p == "book_detail" -> {
                val t = titleParam()
                val others = s.titles.filter { it.id != t.id }
                val giftId = (s.receivableGifts + s.usableGifts).entries.firstOrNull { it.value == t.id }?.key
                val free = t.chapterPrices.count { it == 0 }
                BookDetailView(book = book(t), chapters = chapters(t), coin = s.coins, max_coin = s.maxCoin,
                    volume_properties = BookDetailView.VolumeProperties(volumes = volumes(t)),
                    information = "${t.author}が描く${t.tags.joinToString("・")}の物語。全${t.chapterPrices.size}話。",
                    sns_share_body = "${t.name}を読んでいます", skyflag_url = "https://sl.skyflag.jp/offerwall",
                    banner = Banner(id = 1, image_url = "https://cdn.example/banners/1.jpg", pickup_id = 1),
                    // Related books: those sharing a tag (more: the tag's books), the popular and the newest.
                    book_group_segments = listOf(
                        BookGroupSegment(BookGroup(group_id = 1, name = "同じジャンルの作品", more_button_text = "もっと見る",
                            books = others.filter { o -> o.tags.any { it in t.tags } }.map { book(it) },
                            tagged_books = Tag(s.tags.indexOf(t.tags.first()) + 1, t.tags.first())), frame_label = "同じジャンルの作品"),
                        BookGroupSegment(BookGroup(group_id = 2, name = "人気の作品", books = sorted(others, 1).map { book(it) }), frame_label = "人気の作品"),
                        BookGroupSegment(BookGroup(group_id = 3, name = "新着の作品", books = sorted(others, 2).map { book(it) }), frame_label = "新着の作品"),
                    ),
                    usable_coupon_text = coupons().firstOrNull().takeIf { t.id != 103 }?.let { "${it.title}が使えます" }.orEmpty(),
                    // A gift for this book: receivable until the book page receives it.
                    is_gift_receivable = giftId in s.receivableGifts,
                    gift = giftId?.let { Gift(id = it, book = book(t), usable_deadline = "2099/12/31", usable_count = 1, usable_days = 7) },
                    free_bargain_contexts = if (free == 0) emptyList() else
                        listOf(BookDetailView.FreeBargainContext(badge = "無料", label = "${free}話無料", deadline = "2099/12/31まで")),
                    last_read_chapter_id = chapters(t).lastOrNull { it.id in s.boughtChapters }?.id ?: 0,
                )
            }
            p == "book_favorite" -> {
                val t = titleParam()
                if (bool("is_favorite") == true) { if (s.favorites.add(t.id)) t.favoriteCount++ }
                else if (s.favorites.remove(t.id)) t.favoriteCount--
                null
            }
            p == "book_watch" -> { val t = titleParam(); if (bool("is_watched") == true) s.watched += t.id else s.watched -= t.id; null }
            p == "my_additional_books" -> {
                val list = s.favorites.map { s.title(it)!! }
                MyAdditionalBooksView(hasNext(list, int("page")), page(list, int("page")).map { AdditionalBook(book(it), "2025/01/01") })
            }
            p == "bought_books" || p == "edit_bought_books" -> {
                val hidden = p == "edit_bought_books" && int("tab") == 1
                val added = s.boughtBooks.entries.sortedBy { it.value }.map { s.title(it.key)!! }
                val list = shelf(added.filter { (it.id in s.hiddenBooks) == hidden }, intOr("filter", 0), int("sort_field"))
                val items = page(list, int("page")).map { BoughtBook(it.id, it.id in s.hiddenBooks, book(it)) }
                // The counts are the shelf's under each filter: all, unread, free today.
                val shown = added.filter { it.id !in s.hiddenBooks }
                val (all, unread, free) = (0..2).map { shelf(shown, it, 0).size }
                if (p == "bought_books") BoughtBooksView(hasNext(list, int("page")), items, all, unread, free)
                else BoughtBooksEditView(hasNext(list, int("page")), items)
            }
            p == "bought_books_hidden" -> {
                val ids = ids("book_ids")
                if (bool("is_hidden") == true) s.hiddenBooks += ids else s.hiddenBooks -= ids.toSet()
                null
            }
            p == "chapter_verify" || p == "chapter_purchase" -> {
                val t = titleParam()
                val all = chapters(t)
                val chosen = ids("chapter_ids_split_with_comma").map { id -> all.firstOrNull { it.id == id } ?: notFound() }
                val toBuy = chosen.filter { it.not_owned_status != null }
                if (bool("is_free_only") == true && toBuy.isNotEmpty()) fail(400, "", "無料ではありません", "有料の話が含まれています")
                val price = toBuy.sumOf { it.price }
                // Coupon 1 takes its percentage off the price of a book it applies to.
                fun discounted(c: Coupon) = price * (100 - c.discount_percentage) / 100
                val usable = if (t.id != 103 && price > 0) coupons() else emptyList()
                // A gift the user holds for this book: its campaign, named after the book.
                val gift = gifts(s.usableGifts.filterValues { it == t.id }).firstOrNull()?.copy(info_summary = "${t.name}のギフトが使えます")
                if (p == "chapter_verify") ChapterPurchaseVerifyView(book = book(t), chapters = chosen, price = price, coin = s.coins, gift = gift,
                    coupon_discounts = usable.map { ChapterPurchaseVerifyView.CouponDiscount(it, discounted(it)) })
                else {
                    val couponId = param("coupon_id")?.toIntOrNull()
                    val coupon = couponId?.let { id -> usable.firstOrNull { it.id == id } ?: fail(400, "", "クーポンを使えません", "この作品には使えないクーポンです") }
                    pay(coupon?.let { discounted(it) } ?: price)
                    s.boughtChapters += chosen.map { it.id }
                    if (toBuy.isNotEmpty()) s.recordPurchase(t)
                    PurchaseResponse(open_chapter_id = chosen.first().id)
                }
            }
            p == "chapter_list" -> {
                val t = titleParam()
                val all = chapters(t).let { if (int("sort") == 1) it.reversed() else it }
                ChapterListView(book(t), page(all, int("page")), hasNext(all, int("page")))
            }
            p == "volume_list" -> {
                val t = titleParam()
                VolumeListView(book(t), volumes(t).let { if (int("sort") == 1) it.reversed() else it })
            }
            p == "comment_list" -> {
                val chapterId = int("chapter_id")
                val t = s.titles.firstOrNull { it.id == chapterId / 100 } ?: notFound()
                val list = sortedPosts(s.comments.filter { it.targetId == chapterId })
                CommentListView(page(list, int("page")).map {
                    Comment(id = it.id, description = it.text, score = it.score, like_count = it.likes, nickname = it.nickname, reviewer_id = it.id + 1000,
                        is_secret = it.secret, is_liked = it.liked, is_new = isNewest(it), post_date = it.date,
                        is_comment_reported = reported("comment_id", it.id), is_reviewer_reported = reported("reviewer_id", it.id + 1000))
                },
                    chapters(t).first { it.id == chapterId })
            }
            p == "comment_like" || p == "review_like" -> {
                val isReview = p == "review_like"
                val id = int(if (isReview) "review_id" else "comment_id")
                val post = (if (isReview) s.reviews else s.comments).firstOrNull { it.id == id } ?: notFound()
                val like = bool("is_liked") == true
                if (like != post.liked) { post.liked = like; post.likes += if (like) 1 else -1 }
                null
            }
            p == "comment_report" || p == "review_report" || p == "reviewer_report" -> {
                val key = p.substringBefore('_') + "_id"
                val id = int(key)
                if (p != "reviewer_report" && (if (p == "review_report") s.reviews else s.comments).none { it.id == id }) notFound()
                s.reports += "$key=$id reasons=${str("report_reasons_split_with_comma")} ${param("description").orEmpty()}"
                null
            }
            p == "review_list" -> {
                val t = titleParam()
                val score = param("score")?.toIntOrNull()
                val list = sortedPosts(s.reviews.filter { it.targetId == t.id && (score == null || it.score == score) })
                ReviewListView(
                    score_counts = (1..5).map { n -> ScoreCount(n, s.reviews.count { it.targetId == t.id && it.score == n }) },
                    reviews = page(list, int("page")).map {
                        Review(id = it.id, title = it.title, description = it.text, score = it.score, like_count = it.likes,
                            nickname = it.nickname, is_liked = it.liked, reviewer_id = it.id + 2000, is_secret = it.secret, is_new = isNewest(it),
                            post_date = it.date, is_review_reported = reported("review_id", it.id), is_reviewer_reported = reported("reviewer_id", it.id + 2000))
                    },
                    book = book(t),
                )
            }
            p == "favorite_books" -> {
                val favorites = s.favorites.map { s.title(it)!! }
                val list = shelf(favorites, int("filter"), int("sort_field"))
                val (all, unread, free) = (0..2).map { shelf(favorites, it, 0).size }
                FavoriteBooksView(hasNext(list, int("page")), all, unread, free, page(list, int("page")).map { book(it) })
            }
            p == "free_discount" -> FreeDiscountView(tabs("無料・割引").map { FreeDiscountView.Page(it) }, refresh_date = "毎日0時更新")
            p == "free_serial" -> FreeSerialView(tabs("無料連載").map { FreeSerialView.Page(it) }, refresh_date = "毎日0時更新")
            p == "free_volume" -> FreeVolumeView(tabs("無料巻").map { FreeVolumeView.Page(it) }, refresh_date = "毎日0時更新")
            p == "free_discount/books" || p == "free_serial/books" || p == "free_volume/books" -> {
                // The free books' sort field: 0 popular, 1 new.
                val list = sorted(if (p == "free_volume/books") freeVolumeTitles() else freeTitles(), if (int("sort_field") == 1) 2 else 1)
                val books = page(list, int("page")).map { book(it) }
                when (p) {
                    "free_discount/books" -> FreeDiscountBooks(hasNext(list, int("page")), books)
                    "free_serial/books" -> FreeSerialBooks(hasNext(list, int("page")), books)
                    else -> FreeVolumeBooks(hasNext(list, int("page")), books)
                }
            }
            p == "media_home/recommendation" || p == "media_home/discover" -> MediaHomeBookItemGroup(
                (if (p.endsWith("discover")) s.titles else s.titles.filter { !s.bought(it) }).map { mediaItem(it) })
            p == "media_home/continue_reading" -> MediaHomeContinueReadingGroup(s.titles.filter { s.bought(it) }.map { t ->
                MediaHomeContinueReading(mediaItem(t), 100 * t.chapterPrices.indices.count { t.chapterId(it + 1) in s.boughtChapters } / t.chapterPrices.size)
            })
            p == "store" -> {
                val items = s.products.entries.mapIndexed { i, (id, coin) ->
                    BillingItem(id = i + 1, product_id = id, purchase_item_id = id, coin = coin, price_with_tax = coin * 11 / 10, caption = "${coin}コイン")
                }
                StoreView(caption = "コイン購入", coin = s.coins, max_coin = s.maxCoin, billing_items = items,
                    banner = Banner(id = 3, image_url = "https://cdn.example/banners/3.jpg", book_id = 103),
                    billing_types = listOf(BillingType(id = BillingType.TypeId.IN_APP_PURCHASE, title = "アプリ内課金", billing_items = items)),
                    skyflag_url = "https://sl.skyflag.jp/offer", offer_wall_portal_url = "https://offerwall.example/portal")
            }
            p == "billing_android" -> {
                val purchase = runCatching { Json.parseToJsonElement(str("purchase_data")).jsonObject }.getOrNull()
                    ?: fail(400, "", "購入を確認できません", "購入情報が読めません")
                val product = purchase["productId"]?.jsonPrimitive?.content
                val purchaseToken = purchase["purchaseToken"]?.jsonPrimitive?.content
                val coins = s.products[product]
                // As the server asks Play: the purchase must be one Play holds as paid, for this product.
                val play = synchronized(PlayBillingStandIn) { purchaseToken?.let { PlayBillingStandIn.purchases[it]?.toString() } }?.let(::JSONObject)
                if (coins == null || purchaseToken == null || play == null || play.optString("productId") != product ||
                    play.optInt("purchaseState") != 0 ||
                    str("signature").isEmpty() || !s.usedPurchaseTokens.add(purchaseToken)) {
                    fail(400, "", "購入を確認できません", "この購入は反映できません")
                }
                if (s.coins + coins > s.maxCoin) fail(400, "", "所持上限を超えます", "これ以上コインを持てません")
                s.coins += coins
                null
            }
            p == "confirmable_coupon" -> {
                val bookId = param("book_id")?.toIntOrNull()
                ConfirmableCouponView(coupons().firstOrNull().takeIf { bookId == null || bookId != 103 }, is_detail_accessible = true)
            }
            p.startsWith("coupons/") -> {
                if (p.split('/')[1] != "1") notFound()
                val included = s.titles.filter { it.id != 103 }.map { book(it) }
                val excluded = s.titles.filter { it.id == 103 }.map { book(it) }
                if (p.endsWith("/exclude_books")) CouponExcludeBooksView(excluded, 1)
                else CouponDetailView(coupons().first(), page(included, int("page")), 1)
            }
            p == "pickup" -> {
                if (int("pickup_id") != 1) notFound()
                val list = sorted(s.titles, 1)
                // Linked to the book screen's volume tab when every title sells volumes.
                PickupView("今週のピックアップ", "https://cdn.example/pickup/1.jpg", hasNext(list, int("page")), page(list, int("page")).map { book(it) },
                    list.all { it.volumePrices.isNotEmpty() })
            }
            p == "promoted_books" -> PromotedBookListView(promoted_book_group = PromotedBookGroup(promotedBooks()),
                in_app_web_view_books_search_url = "https://comics.example/search")
            p == "register" -> {
                val uuid = str("uuid")
                if (uuid in s.users) fail(400, "", "登録できません", "このユーザーはすでにあります")
                s.users[uuid] = str("password")
                userToken(uuid)
            }
            p == "login" -> {
                val uuid = str("uuid")
                if (s.users[uuid] != str("password")) fail(400, "", "ログインできません", "ユーザーが見つかりません")
                // The device user's login ends the account sessions of that device.
                s.sessionDevices.filterValues { it == request.headers["X-Device-ID"] }.keys.forEach { s.sessions -= it; s.sessionDevices -= it }
                userToken(uuid)
            }
            p == "unregister" -> {
                val uuid = s.userTokens.remove(token())
                val email = s.sessions.remove(token())
                if (uuid == null && email == null) fail(401, "", "ログインしてください", "退会するユーザーがいません")
                uuid?.let { s.users -= it }
                email?.let { s.accounts -= it }
                null
            }
            p.startsWith("mecha_account/") -> account(p.substringAfter('/'))
            else -> notFound()
        }

        fun promotedBooks() = s.titles.map { t ->
            PromotedBook(id = t.id, name = t.name, description = "1話無料で試し読み", book = book(t), chapter = chapters(t).first())
        }

        fun gifts(list: Map<Int, Int>) = list.map { (id, b) -> Gift(id = id, book = book(s.title(b)!!), usable_count = 1, usable_days = 7) }

        /**
         * Comments or reviews by the `sort` parameter: 1 most liked first, else newest first;
         * `is_secret=true` leaves the spoilers out.
         */
        fun sortedPosts(list: List<Post>) = list.filter { !(bool("is_secret") == true && it.secret) }
            .let { l -> if (int("sort") == 1) l.sortedByDescending { it.likes } else l.sortedByDescending { it.id } }

        /** A post is new while it is the last one on its chapter or book. */
        fun isNewest(post: Post) = (s.comments + s.reviews).filter { it.targetId == post.targetId }.maxOf { it.id } == post.id

        fun reported(key: String, id: Int) = s.reports.any { it.startsWith("$key=$id ") }

        /** Coupons 1 to couponCount, n% off for coupon n (coupon 1: 50%); book 103 is excluded from coupon 1. */
        fun coupons() = (1..s.couponCount).map { id -> val off = if (id == 1) 50 else id
            Coupon(id = id, discount_percentage = off, remaining_use_count_text = "1回", usable_deadline = "2099/12/31", title = "$off%OFFクーポン") }

        fun mediaItem(t: Title) = MediaHomeBookItem(t.id, t.name, t.author, "mechacomic://book-detail-media-home?book_id=${t.id}", "https://cdn.example/images/${t.id}.jpg")

        fun userToken(uuid: String): Token {
            val token = "user-${++s.serial}"
            s.userTokens[token] = uuid
            return Token(token, "uid-$uuid")
        }

        fun account(p: String): Message<*, *>? = when (p) {
            "management" -> MechaAccountManagementView(loggedIn(), false)
            "coin" -> {
                loggedIn()
                val expiring = s.coinExpirations.map { MechaAccountCoinView.PlatformInfo.ExpiringPoint(it.key, it.value) }
                MechaAccountCoinView(android = MechaAccountCoinView.PlatformInfo(s.coins, expiring), android_coin = s.coins)
            }
            "send_register_mail" -> {
                val email = str("mechacomic_id")
                if (email in s.accounts) fail(400, "", "登録済みです", "このメールアドレスはすでに登録されています")
                mail("register", email)
            }
            "verify_register_mail_link" -> VerifyMailLinkResponse(mailFor("register"))
            "register" -> {
                val email = mailFor("register")
                s.accounts[email] = newPassword("password", "confirm_password")
                s.mails.remove(str("verify_token"))
                null
            }
            "verify_login" -> checkLogin().let { email ->
                s.webUsers[email]?.let { MechaAccountRegisterStatus(web_user_info = MechaAccountRegisterStatus.WebUserInfo(mail_address = email, course = it, bought_book_count = s.boughtBooks.size)) }
                    ?: MechaAccountRegisterStatus(registered_user = MechaAccountRegisterStatus.NoParam())
            }
            "login_linked_user" -> {
                // A web account is linked to one device.
                val email = checkLogin()
                val device = request.headers["X-Device-ID"]
                if ((s.linkedDevices[email] ?: device) != device) fail(400, "", "ログインできません", "このアカウントは他の端末と連携しています")
                s.linkedDevices[email] = device
                accountToken(email)
            }
            "login_no_linked_user", "switch_linked_user" -> accountToken(checkLogin())
            "send_reset_password_mail" -> {
                val email = str("mechacomic_id")
                if (email !in s.accounts) fail(400, "", "送信できません", "このメールアドレスは登録されていません")
                mail("reset", email)
            }
            "verify_reset_password_mail_link" -> { mailFor("reset"); null }
            "reset_password" -> {
                val email = mailFor("reset")
                s.accounts[email] = newPassword("new_password", "confirm_new_password")
                s.mails.remove(str("verify_token"))
                null
            }
            "update_password" -> {
                val email = loggedIn()
                if (s.accounts[email] != str("password")) fail(400, "", "変更できません", "現在のパスワードが違います")
                s.accounts[email] = newPassword("new_password", "confirm_new_password")
                null
            }
            "send_update_mecha_id_mail" -> {
                val old = loggedIn()
                val email = str("mechacomic_id")
                if (email in s.accounts) fail(400, "", "変更できません", "このメールアドレスはすでに使われています")
                mail("update", email)
                s.addressChanges[s.mails.keys.last()] = old
                null
            }
            "verify_update_mecha_id_mail_link" -> { mailFor("update"); null }
            "update_mecha_id" -> {
                val email = mailFor("update")
                val old = s.addressChanges.remove(str("verify_token"))!!
                s.accounts[email] = s.accounts.remove(old)!!
                s.sessions.replaceAll { _, e -> if (e == old) email else e }
                s.mails.remove(str("verify_token"))
                UpdateMechaIdResponse(email)
            }
            else -> notFound()
        }
    }

    companion object {
        const val PAGE = 20
        val DOWNLOAD = Regex("/(chapters|volumes)/(\\d+)/(download|sample_download)")
    }
}
