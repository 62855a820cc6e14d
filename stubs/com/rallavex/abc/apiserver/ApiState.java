// Stand-in for the app's HTTP backend, which can't be had here: the in-memory state behind ApiServer,
// seeded from seed.json, with every answer computed from it and from what the client sends.
package com.rallavex.abc.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Clock;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class ApiState {
    record Reply(int code, String message, Object data) {}
    static final class Pkg { int id, packageId; long start, end; }
    static final class User {
        int id; String phone, openId, nickName, headImage; Long deleteAt;
        final List<Pkg> pkgs = new ArrayList<>();
        final int[] phase = new int[3];          // index into the phases of study, spell, readCourse
        final long[] phaseStart = new long[3];
    }
    record Rec(int userId, String line, int type, int refId, String resourceNo, long seconds, long at) {}

    static volatile Clock clock = Clock.systemUTC();
    static final long DAY = 86_400_000L;
    static final int STUDY = 0, SPELL = 1, READ = 2;
    static final String[] PHASE_KEYS = {"study", "spell", "readCourse"};
    static final String[] CAT = {"categoryId", "categoryName", "desc", "sort"};
    static final String[] BOOK = {"bookId", "bookName", "categoryId", "cover", "desc", "sort"};
    static final String[] PAGE = {"audioUrl", "bookId", "desc", "imageUrl", "pageId", "title", "videoUrl"};

    final JsonObject seed;
    final ZoneId zone;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, long[]> tokens = new HashMap<>();              // token -> {userId, expireAt}
    final List<Rec> records = new ArrayList<>();
    final Map<String, Integer> likes = new LinkedHashMap<>();       // "userId|courseType|storageId" -> +1 / -1
    final Map<Integer, Map<Integer, Long>> taken = new HashMap<>();  // userId -> pageId -> taken at
    final Map<String, Integer> redeemed = new HashMap<>();          // upper-case code -> userId
    final Map<String, byte[]> uploads = new HashMap<>();
    int nextId, nextPkg;
    String base = "http://localhost/";                               // set per request by ApiServer

    ApiState(JsonObject seed) {
        this.seed = seed;
        zone = ZoneId.of(Optional.ofNullable(str(seed, "timeZone")).orElse("Asia/Shanghai"));
        load();
    }

    synchronized void load() {
        users.clear(); tokens.clear(); records.clear(); likes.clear(); taken.clear(); redeemed.clear(); uploads.clear();
        nextId = 1; nextPkg = 1;
        long now = now();
        all(seed, "users").forEach(su -> {
            User u = newUser(str(su, "phone"), str(su, "wechatOpenId"), ints(su, "packages"));
            u.nickName = str(su, "nickName");
            int[] idx = ints(su, "phaseIdx");
            long back = num(su, "phaseDaysAgo") * DAY;
            for (int i = 0; i < 3; i++) { u.phaseStart[i] = now - back; if (idx.length > i) u.phase[i] = idx[i]; }
            u.pkgs.forEach(k -> { k.start -= back; k.end -= back; });
            if (str(su, "token") != null) tokens.put(str(su, "token"), new long[]{u.id, now + tokenDays() * DAY});
            all(su, "records").forEach(r -> records.add(new Rec(u.id, str(r, "line"), num(r, "resourceType"), num(r, "refId"),
                    str(r, "resourceNo"), num(r, "seconds"), now - num(r, "daysAgo") * DAY)));
            all(su, "likes").forEach(l -> likes.put(likeKey(u.id, num(l, "courseType"), num(l, "storageId")), num(l, "value")));
            all(su, "takenPages").forEach(t -> taken(u).put(num(t, "pageId"), now - num(t, "daysAgo") * DAY));
        });
        all(seed, "redeemCodes").filter(c -> c.has("usedBy")).forEach(c ->
                redeemed.put(str(c, "code").toUpperCase(Locale.ROOT), byPhone(str(c, "usedBy")).id));
    }

    // ---------------------------------------------------------------- accounts
    Reply phoneLogin(JsonObject b, User bindTo) {
        String phone = str(b, "phone"), code = str(b, "code");
        int zone = b.has("zone") ? num(b, "zone") : 86;
        if (phone == null || !phone.matches("1\\d{10}")) return fail(1, "手机号格式不正确");
        if (code == null || code.isBlank()) return fail(1, "请输入验证码");
        if (!md5("SmsCode|" + code + "|" + str(b, "time") + "|" + phone + "|" + zone).equals(str(b, "signature"))) return fail(1, "签名错误");
        User u = byPhone(phone);
        if (bindTo != null) {
            if (u != null && u != bindTo) return fail(1, "已绑定其他账号");
            bindTo.phone = phone;
            return ok(null, "绑定成功");
        }
        return login(u, () -> newUser(phone, null, ints(obj(seed, "newUser"), "packages")));
    }

    Reply wechatLogin(JsonObject b, User bindTo) {
        String appId = str(b, "appId"), code = str(b, "code");
        JsonObject auth = obj(seed, "auth");
        if (appId == null || !appId.equals(str(auth, "wechatAppId"))) return fail(1, "appId不正确");
        if (code == null || code.isBlank()) return fail(1, "授权码为空");
        if (!md5(appId + "|" + code + "|CE_WeChat|" + str(b, "time") + "|" + str(b, "state")).equals(str(b, "signature"))) return fail(1, "签名错误");
        String openId = Optional.ofNullable(str(obj(auth, "wechatCodes"), code)).orElse("wx_" + code);
        User u = users.values().stream().filter(x -> openId.equals(x.openId)).findFirst().orElse(null);
        if (bindTo != null) {
            if (u != null && u != bindTo) return fail(1, "已绑定其他账号");
            bindTo.openId = openId;
            return ok(null, "绑定成功");
        }
        return login(u, () -> newUser(null, openId, ints(obj(seed, "newUser"), "packages")));
    }

    private Reply login(User u, java.util.function.Supplier<User> create) {
        if (u != null && u.deleteAt != null) {
            if (now() - u.deleteAt < 7 * DAY) u.deleteAt = null;
            else { users.remove(u.id); u = null; }
        }
        if (u == null) u = create.get();
        String token = UUID.randomUUID().toString().replace("-", "");
        long expire = now() + tokenDays() * DAY;
        tokens.put(token, new long[]{u.id, expire});
        JsonObject t = new JsonObject(), r = new JsonObject();
        t.addProperty("token", token);
        t.addProperty("expireTime", fmt(expire));
        r.addProperty("accountCompleteness", u.phone != null ? 1 : 0);
        r.add("token", t);
        return ok(r, "登录成功");
    }

    Reply delete(User u) {
        u.deleteAt = now();
        tokens.values().removeIf(t -> t[0] == u.id);
        return ok(null, "操作成功");
    }

    User user(String token) {
        long[] t = token == null ? null : tokens.get(token);
        return t == null || t[1] < now() ? null : users.get((int) t[0]);
    }

    // ---------------------------------------------------------------- catalogues
    Reply cartoonCategories(User u) {
        return gate(u, "gradeCartoon", () -> list(sorted(all(seed, "cartoon.categories")), "categoryId", "categoryName", "categoryType", "desc", "sort"));
    }

    Reply cartoonBooks(User u, int cat) {
        return gate(u, "gradeCartoon", () -> list(sorted(all(seed, "cartoon.books").filter(b -> num(b, "categoryId") == cat)), BOOK));
    }

    Reply cartoonPages(User u, int book) {
        return gate(u, "gradeCartoon", () -> list(all(seed, "cartoon.pages").filter(p -> num(p, "bookId") == book)
                .sorted(Comparator.comparingInt(p -> num(p, "pageId"))), PAGE));
    }

    Reply picCategories(User u) {
        return gate(u, "gradePic", () -> {
            JsonArray a = new JsonArray();
            sorted(all(seed, "pictureBook.categories")).forEach(c -> {
                JsonObject o = pick(c, CAT);
                o.add("children", list(sorted(all(c, "children")), CAT));
                a.add(o);
            });
            return a;
        });
    }

    Reply picBooks(User u, int cat) {
        Set<Integer> ids = new HashSet<>(Set.of(cat));
        all(seed, "pictureBook.categories").filter(c -> num(c, "categoryId") == cat)
                .flatMap(c -> all(c, "children")).forEach(c -> ids.add(num(c, "categoryId")));
        return gate(u, "gradePic", () -> list(sorted(all(seed, "pictureBook.books").filter(b -> ids.contains(num(b, "categoryId")))), BOOK));
    }

    Reply picPages(User u, int book) {
        return gate(u, "gradePic", () -> pages(book));
    }

    Reply readPages(User u, int book) {
        boolean unlocked = false;
        for (int i = 0; i <= u.phase[READ]; i++) unlocked |= all(phases(READ).get(i), "books").anyMatch(b -> num(b, "bookId") == book);
        if (!unlocked) return fail(1, "绘本未解锁");
        return gate(u, "picBook", () -> pages(book));
    }

    Reply speakCategories(User u) {
        return gate(u, "speak", () -> {
            JsonArray a = list(sorted(all(seed, "speak.categories")), CAT);
            a.forEach(c -> c.getAsJsonObject().add("children", new JsonArray()));
            return a;
        });
    }

    Reply speakBooks(User u, int cat) {
        return gate(u, "speak", () -> {
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            sorted(all(seed, "speak.books").filter(b -> num(b, "categoryId") == cat)).forEach(b -> groups.computeIfAbsent(
                    String.valueOf(str(b, "tag")), t -> new JsonArray()).add(pick(b, "audioUrl", "bookId", "bookName", "categoryId", "cover",
                    "desc", "enSubtitleUrl", "execises", "execisesCouseType", "sort", "subtitleUrl", "tag", "videoUrl")));
            JsonArray a = new JsonArray();
            groups.forEach((tag, books) -> { JsonObject g = new JsonObject(); g.addProperty("tag", tag); g.add("bookList", books); a.add(g); });
            return a;
        });
    }

    Reply auditVersion() { return ok(Optional.ofNullable(str(obj(seed, "support"), "auditVersions")).orElse("")); }

    // ---------------------------------------------------------------- study and spell lines
    Reply lineState(User u, int li) { return ok(lineStat(u, li)); }

    JsonObject lineStat(User u, int li) {
        JsonObject p = phase(u, li);
        List<Rec> w = recs(u, li, u.phaseStart[li]);
        LocalDate today = today();
        int days = days(w), ud = num(p, "upgradeDays"), us = num(p, "upgradeSeconds"), vg = num(p, "videoGoalSeconds"), ag = num(p, "audioGoalSeconds");
        long secs = sum(w, r -> true), tv = sum(w, r -> r.type == 0 && day(r.at).equals(today)), ta = sum(w, r -> r.type == 1 && day(r.at).equals(today));
        JsonObject o = new JsonObject();
        o.addProperty("userCourseId", latest(u).map(k -> k.id).orElse(null));
        o.addProperty("phase", num(p, "phase"));
        o.addProperty("phaseName", str(p, "phaseName"));
        o.addProperty("completeStatus", tv >= vg && ta >= ag ? 1 : 0);
        o.addProperty("dayCount", days);
        o.addProperty("studySeconds", secs);
        o.addProperty("upgradeDayCount", Math.max(0, ud - days));
        o.addProperty("upgradeStudySeconds", Math.max(0, us - secs));
        o.addProperty("currentDayVideoSeconds", tv);
        o.addProperty("currentDayAudioSeconds", ta);
        o.addProperty("studyVideoGoalSeconds", vg);
        o.addProperty("studyAudioGoalSeconds", ag);
        o.addProperty("phaseCompletionRatio", f2((part(days, ud) + part(secs, us)) / 2));
        o.addProperty("videoCount", w.stream().filter(r -> r.type == 0).count());
        o.addProperty("audioCount", w.stream().filter(r -> r.type == 1).count());
        return o;
    }

    Reply studyList(User u) {
        JsonArray a = new JsonArray();
        all(phase(u, STUDY), "resources").forEach(r -> {
            JsonObject o = pick(r, "audioList", "coverImage", "duration", "name", "resourceNo", "resourceType", "subtitleUrl", "url", "audioUrl", "userStorageId");
            Integer v = likes.get(likeKey(u.id, 1, num(r, "userStorageId")));
            o.addProperty("isLike", v != null && v == 1);
            o.addProperty("isDislike", v != null && v == -1);
            a.add(o);
        });
        return ok(a);
    }

    Reply spellList(User u) {
        JsonObject p = phase(u, SPELL);
        JsonArray a = list(sorted(all(p, "courses")), "spellCourseId", "packageId", "videoUrl", "audioUrl", "audioList", "coverImage", "name", "sort");
        a.forEach(c -> c.getAsJsonObject().addProperty("phase", num(p, "phase")));
        return ok(a);
    }

    Reply subtitle(String resourceNo) {
        return phases(STUDY).stream().flatMap(p -> all(p, "resources")).filter(r -> Objects.equals(resourceNo, str(r, "resourceNo"))).findFirst()
                .map(r -> { JsonObject o = pick(r, "resourceNo", "subtitleId"); o.add("url", abs(r.get("subtitleUrl"))); return ok(o); })
                .orElse(fail(1, "资源不存在"));
    }

    Reply homework(User u) {
        JsonObject h = obj(phase(u, STUDY), "homework");
        return ok(pick(h, "aiPractice", "execises", "expandContent", "keySentence", "keyword"));
    }

    Reply upgrade(User u, int li) {
        JsonObject s = li == READ ? readStat(u) : lineStat(u, li);
        if (num(s, "upgradeDayCount") > 0 || num(s, "upgradeStudySeconds") > 0) return fail(1, "未达到升级条件");
        JsonObject r = new JsonObject();
        boolean last = u.phase[li] + 1 >= phases(li).size();
        if (!last) { u.phase[li]++; u.phaseStart[li] = now(); }
        r.addProperty("courseStatus", last ? 1 : 0);
        return ok(r, last ? "所有课程已结束" : "升级成功");
    }

    /** line: study | cartoon | spell | read; appends a record and answers as each upload route does. */
    Reply upload(User u, String line, JsonObject b) {
        long d = b.has("duration") && !b.get("duration").isJsonNull() ? b.get("duration").getAsLong() : 0;
        if (d < 1 || d > 86400) return fail(400, "参数错误：The field Duration must be between 1 and 86400.");
        boolean local = line.equals("study") && bool(b, "isLocal");
        int ref = local ? 0 : num(b, Map.of("study", "userStorageId", "cartoon", "pageId", "spell", "spellCourseId", "read", "bookId").get(line));
        if (!local && locate(line, ref) == null) return fail(1, "资源不存在");
        records.add(new Rec(u.id, line, line.equals("read") ? 1 : num(b, "resourceType"), ref, str(b, "resourceNo"), d, now()));
        if (line.equals("spell")) return ok(num(lineStat(u, SPELL), "completeStatus"));
        if (line.equals("read")) return ok(String.valueOf(sum(recs(u, READ, 0), r -> r.refId == ref && day(r.at).equals(today()))));
        JsonObject o = new JsonObject();
        o.addProperty("completeStatus", num(lineStat(u, STUDY), "completeStatus"));
        return ok(o);
    }

    Reply like(User u, JsonObject b) {
        int ct = num(b, "courseType"), id = num(b, "storageId");
        if (locate(kind(ct), id) == null) return fail(1, "资源不存在");
        String k = likeKey(u.id, ct, id);
        boolean like = bool(b, "isLike");
        if (bool(b, "isCancel")) {
            likes.remove(k, like ? 1 : -1);
            return ok("cancel", "操作成功");
        }
        likes.put(k, like ? 1 : -1);
        return ok(like ? "like" : "dislike", "操作成功");
    }

    Reply likeHistory(User u, Integer isLike, Integer courseType) {
        JsonArray a = new JsonArray();
        likes.forEach((k, v) -> {
            int[] p = Arrays.stream(k.split("\\|")).mapToInt(Integer::parseInt).toArray();
            if (p[0] != u.id || (isLike != null && (isLike == 1) != (v == 1)) || (courseType != null && courseType != p[1])) return;
            JsonObject o = new JsonObject();
            o.addProperty("courseType", p[1]);
            o.addProperty("storageId", p[2]);
            o.addProperty("isLike", v == 1);
            a.add(o);
        });
        return ok(a);
    }

    // ---------------------------------------------------------------- picture-book course (read line)
    Reply takePage(User u, int pageId) {
        JsonObject pg = all(seed, "pages").filter(p -> num(p, "pageId") == pageId).findFirst().orElse(null);
        if (pg == null) return fail(1, "页面不存在");
        taken(u).put(pageId, now());
        return ok(f2(progress(u, num(pg, "bookId"))));
    }

    Reply readList(User u) {
        JsonArray a = new JsonArray();
        sorted(all(phase(u, READ), "books")).forEach(b -> {
            JsonObject o = pick(b, "bookId", "bookName", "cover", "desc", "sort", "audioUrl", "tag");
            double pr = progress(u, num(b, "bookId"));
            o.addProperty("progress", pr);
            o.addProperty("isComplete", pr == 1.0);
            a.add(o);
        });
        return ok(a);
    }

    JsonObject readStat(User u) {
        JsonObject p = phase(u, READ);
        long start = u.phaseStart[READ];
        LocalDate today = today();
        List<Rec> w = recs(u, READ, start);
        Set<LocalDate> days = w.stream().map(r -> day(r.at)).collect(Collectors.toSet());
        taken(u).values().stream().filter(t -> t >= start).forEach(t -> days.add(day(t)));
        List<Long> done = all(p, "books").map(b -> completedAt(u, num(b, "bookId"))).filter(t -> t != null && t >= start).toList();
        int ud = num(p, "upgradeDays"), goal = num(p, "studyBookGoalCount");
        int todayBooks = (int) done.stream().filter(t -> day(t).equals(today)).count();
        double dayRatio = goal <= 0 ? 1 : Math.min(1, todayBooks / (double) goal);
        JsonObject o = new JsonObject();
        o.addProperty("audioCount", w.size());
        o.addProperty("audioSeconds", sum(w, r -> true));
        o.addProperty("bookCount", done.size());
        o.addProperty("completeStatus", dayRatio >= 1 ? 1 : 0);
        o.addProperty("currentDayAudioSeconds", sum(w, r -> day(r.at).equals(today)));
        o.addProperty("currentDayBookCount", todayBooks);
        o.addProperty("day", ChronoUnit.DAYS.between(day(start), today) + 1);
        o.addProperty("dayCount", days.size());
        o.addProperty("phase", num(p, "phase"));
        o.addProperty("phaseCompletionRatio", f2(part(days.size(), ud)));
        o.addProperty("phaseName", str(p, "phaseName"));
        o.addProperty("studyBookGoalCount", goal);
        o.addProperty("dayCompletionRatio", f2(dayRatio));
        o.addProperty("upgradeDayCount", Math.max(0, ud - days.size()));
        return o;
    }

    // ---------------------------------------------------------------- order
    Reply redeem(User u, String code) {
        String c = code == null ? "" : code.trim();
        JsonObject rc = all(seed, "redeemCodes").filter(x -> c.equalsIgnoreCase(str(x, "code"))).findFirst().orElse(null);
        if (rc == null) return fail(1, "兑换码不存在");
        if (redeemed.putIfAbsent(c.toUpperCase(Locale.ROOT), u.id) != null) return fail(1, "兑换码已被使用");
        addPackage(u, num(rc, "packageId"));
        return ok(true, "兑换成功");
    }

    // ---------------------------------------------------------------- user center
    Reply profile(User u) {
        Set<String> op = opens(u);
        JsonObject s = lineStat(u, STUDY), sp = phase(u, STUDY), o = new JsonObject();
        List<Rec> w = recs(u, STUDY, u.phaseStart[STUDY]), all = records.stream().filter(r -> r.userId == u.id).toList();
        JsonObject ph = counts(w);
        ph.addProperty("beginDate", fmt(u.phaseStart[STUDY]));
        ph.addProperty("endDate", fmt(u.phaseStart[STUDY] + num(sp, "upgradeDays") * DAY));
        ph.add("completeStatus", s.get("completeStatus"));
        ph.add("dayCount", s.get("dayCount"));
        ph.add("phase", s.get("phase"));
        ph.add("userCourseId", s.get("userCourseId"));
        JsonObject ts = counts(all);
        ts.addProperty("dayCount", days(all));
        ts.addProperty("studyLevel", num(sp, "phase"));
        ts.addProperty("levelName", str(sp, "phaseName"));
        o.add("phase", ph);
        o.add("totalStat", ts);
        o.add("userCourse", latest(u).<JsonElement>map(k -> {
            JsonObject c = new JsonObject();
            c.addProperty("accountId", u.id);
            c.addProperty("userCourseId", k.id);
            c.addProperty("packageId", k.packageId);
            c.addProperty("startDate", fmt(k.start));
            c.addProperty("endDate", fmt(k.end));
            c.addProperty("duration", (k.end - k.start) / DAY);
            c.addProperty("processStatus", k.end > now() ? 1 : 2);
            c.addProperty("termId", num(sp, "phase"));
            return c;
        }).orElse(JsonNull.INSTANCE));
        JsonObject up = new JsonObject();
        up.add("headImage", abs(u.headImage == null ? JsonNull.INSTANCE : new JsonPrimitive(u.headImage)));
        up.addProperty("mobile", u.phone);
        up.addProperty("nickName", u.nickName);
        o.add("userProfile", up);
        JsonObject bp = new JsonObject();
        bp.addProperty("isCartoonPayed", op.contains("cartoonPayed"));
        bp.addProperty("isPictureBookPayed", op.contains("pictureBookPayed"));
        bp.addProperty("isPicBookOpen", op.contains("picBook"));
        bp.addProperty("isSpeakOpen", op.contains("speak"));
        o.add("bookPayedInfo", bp);
        o.addProperty("isSpellCourseOpen", op.contains("spellCourse"));
        o.addProperty("isMainCourseOpen", op.contains("mainCourse"));
        o.addProperty("isPicBookOpen", op.contains("picBook"));
        o.addProperty("isGradePicOpen", op.contains("gradePic"));
        o.addProperty("isGradeCartoonOpen", op.contains("gradeCartoon"));
        return ok(o);
    }

    Reply nickName(User u, JsonObject b) {
        String n = Optional.ofNullable(str(b, "name")).orElse("").trim();
        int len = n.codePointCount(0, n.length());
        if (len < 1 || len > 10) return fail(1, "昵称需为1-10个字");
        u.nickName = n;
        return ok(n, "修改成功");
    }

    Reply headImage(User u, String fileName, byte[] bytes) {
        if (bytes == null || bytes.length == 0) return fail(1, "请选择图片");
        String ext = fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.') + 1) : "jpg";
        String name = "avatar-" + u.id + "-" + (uploads.size() + 1) + "." + ext;
        uploads.put(name, bytes);
        u.headImage = "files/" + name;
        return ok(abs(new JsonPrimitive(u.headImage)), "上传成功");
    }

    Reply studyStatistic(User u, int type) {
        LocalDate from = type >= 999 ? LocalDate.MIN : today().minusDays(Math.max(1, type) - 1);
        List<Rec> w = records.stream().filter(r -> r.userId == u.id && !day(r.at).isBefore(from)).toList();
        JsonObject p = phase(u, STUDY), o = new JsonObject();
        int days = days(w);
        for (int t = 0; t < 2; t++) {
            int ty = t;
            String k = t == 0 ? "Video" : "Audio";
            o.addProperty("study" + k + "Seconds", sum(w, r -> r.type == ty));
            o.addProperty("study" + k + "Course", w.stream().filter(r -> r.type == ty).map(r -> r.line + r.refId + "|" + r.resourceNo).distinct().count());
            o.addProperty("study" + k + "GoalSeconds", (long) num(p, k.toLowerCase(Locale.ROOT) + "GoalSeconds") * days);
        }
        o.addProperty("studyDays", days);
        o.addProperty("studySeconds", sum(w, r -> true));
        o.addProperty("phaseCompletionRatio", (int) Math.round(Double.parseDouble(str(lineStat(u, STUDY), "phaseCompletionRatio")) * 100));
        return ok(o);
    }

    Reply dailyStatistic(User u, int tag, int pageIndex, int pageSize) {
        List<Rec> mine = records.stream().filter(r -> r.userId == u.id).toList();
        List<LocalDate> dates = tag == 0 ? Stream.iterate(today(), d -> d.minusDays(1)).limit(7).toList()
                : mine.stream().map(r -> day(r.at)).distinct().sorted(Comparator.reverseOrder()).toList();
        JsonObject p = phase(u, STUDY);
        List<JsonObject> rows = new ArrayList<>();
        for (LocalDate d : dates) {
            long v = sum(mine, r -> r.type == 0 && day(r.at).equals(d)), a = sum(mine, r -> r.type == 1 && day(r.at).equals(d));
            JsonObject o = new JsonObject();
            o.addProperty("studyDate", d.toString());
            o.addProperty("vedioSeconds", v);
            o.addProperty("audioSeconds", a);
            o.addProperty("studyVideoPercentage", percent(v, num(p, "videoGoalSeconds")));
            o.addProperty("studyAudioPercentage", percent(a, num(p, "audioGoalSeconds")));
            rows.add(o);
        }
        return ok(page(rows, pageIndex, pageSize));
    }

    Reply favorites(User u, int pageIndex, int pageSize) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        likes.forEach((k, v) -> {
            int[] key = Arrays.stream(k.split("\\|")).mapToInt(Integer::parseInt).toArray();
            JsonObject[] f = key[0] == u.id && v == 1 ? locate(kind(key[1]), key[2]) : null;
            if (f == null) return;
            JsonObject it = f[0], r;
            int phase;
            String phaseName;
            if (key[1] == 20) {
                r = pick(it, "audioUrl");
                r.add("name", it.get("title"));
                r.add("url", abs(it.get("videoUrl")));
                r.add("coverImage", abs(it.get("imageUrl")));
                phase = 0;
                phaseName = all(seed, "cartoon.books").filter(b -> num(b, "bookId") == num(it, "bookId")).map(b -> str(b, "bookName")).findFirst().orElse("");
            } else {
                r = pick(it, "audioList", "audioUrl", "coverImage", "expandAudioUrl", "name", "resourceNo", "url");
                if (key[1] == 2) r.add("url", abs(it.get("videoUrl")));
                phase = num(f[1], "phase");
                phaseName = str(f[1], "phaseName");
            }
            r.addProperty("phase", phase);
            r.addProperty("phaseName", phaseName);
            groups.computeIfAbsent(key[1] + "|" + phase + "|" + phaseName, g -> {
                JsonObject o = new JsonObject();
                o.addProperty("phase", phase);
                o.addProperty("phaseName", phaseName);
                o.add("resourceList", new JsonArray());
                return o;
            }).getAsJsonArray("resourceList").add(r);
        });
        return ok(page(new ArrayList<>(groups.values()), pageIndex, pageSize));
    }

    // ---------------------------------------------------------------- helpers: state
    private User newUser(String phone, String openId, int[] packages) {
        User u = new User();
        u.id = nextId++;
        u.phone = phone;
        u.openId = openId;
        Arrays.fill(u.phaseStart, now());
        users.put(u.id, u);
        for (int p : packages) addPackage(u, p);
        return u;
    }

    private void addPackage(User u, int packageId) {
        long dur = all(seed, "packages").filter(p -> num(p, "packageId") == packageId).findFirst().map(p -> num(p, "durationDays")).orElse(0) * DAY;
        Optional<Pkg> active = u.pkgs.stream().filter(k -> k.packageId == packageId && k.end > now()).findFirst();
        if (active.isPresent()) { active.get().end += dur; return; }
        Pkg k = new Pkg();
        k.id = nextPkg++;
        k.packageId = packageId;
        k.start = now();
        k.end = k.start + dur;
        u.pkgs.add(k);
    }

    private Optional<Pkg> latest(User u) { return u.pkgs.stream().max(Comparator.comparingLong((Pkg k) -> k.start).thenComparingInt(k -> k.id)); }

    private Set<String> opens(User u) {
        Set<Integer> ids = u.pkgs.stream().filter(k -> k.end > now()).map(k -> k.packageId).collect(Collectors.toSet());
        return all(seed, "packages").filter(p -> ids.contains(num(p, "packageId")))
                .flatMap(p -> p.getAsJsonArray("opens").asList().stream().map(JsonElement::getAsString)).collect(Collectors.toSet());
    }

    private Reply gate(User u, String open, java.util.function.Supplier<Object> data) {
        return opens(u).contains(open) ? ok(data.get()) : fail(1, "未开通");
    }

    private User byPhone(String phone) { return users.values().stream().filter(x -> phone.equals(x.phone)).findFirst().orElse(null); }

    private Map<Integer, Long> taken(User u) { return taken.computeIfAbsent(u.id, k -> new HashMap<>()); }

    private List<Rec> recs(User u, int li, long since) {
        Set<String> lines = li == STUDY ? Set.of("study", "cartoon") : Set.of(li == SPELL ? "spell" : "read");
        return records.stream().filter(r -> r.userId == u.id && lines.contains(r.line) && r.at >= since).toList();
    }

    private List<JsonObject> phases(int li) { return all(seed, PHASE_KEYS[li] + ".phases").toList(); }

    private JsonObject phase(User u, int li) { return phases(li).get(u.phase[li]); }

    private static String kind(int courseType) { return courseType == 1 ? "study" : courseType == 2 ? "spell" : courseType == 20 ? "cartoon" : ""; }

    private static String likeKey(int user, int courseType, int id) { return user + "|" + courseType + "|" + id; }

    /** The catalogue item of a record line / like kind with that id, and its phase (null for cartoon pages). */
    private JsonObject[] locate(String kind, int id) {
        if (kind.equals("cartoon")) return all(seed, "cartoon.pages").filter(p -> num(p, "pageId") == id).findFirst().map(p -> new JsonObject[]{p, null}).orElse(null);
        int li = List.of("study", "spell", "read").indexOf(kind);
        if (li < 0) return null;
        String list = new String[]{"resources", "courses", "books"}[li], key = new String[]{"userStorageId", "spellCourseId", "bookId"}[li];
        for (JsonObject p : phases(li)) for (JsonObject it : all(p, list).toList()) if (num(it, key) == id) return new JsonObject[]{it, p};
        return null;
    }

    private JsonArray pages(int book) {
        return list(all(seed, "pages").filter(p -> num(p, "bookId") == book).sorted(Comparator.comparingInt(p -> num(p, "pageId"))), PAGE);
    }

    private double progress(User u, int book) {
        List<Integer> ps = all(seed, "pages").filter(p -> num(p, "bookId") == book).map(p -> num(p, "pageId")).toList();
        return ps.isEmpty() ? 0 : ps.stream().filter(taken(u)::containsKey).count() / (double) ps.size();
    }

    private Long completedAt(User u, int book) {
        return progress(u, book) < 1 ? null : all(seed, "pages").filter(p -> num(p, "bookId") == book).map(p -> taken(u).get(num(p, "pageId"))).max(Long::compare).orElse(null);
    }

    private JsonObject counts(List<Rec> w) {
        JsonObject o = new JsonObject();
        o.addProperty("videoCount", w.stream().filter(r -> r.type == 0).count());
        o.addProperty("audioCount", w.stream().filter(r -> r.type == 1).count());
        o.addProperty("videoSeconds", sum(w, r -> r.type == 0));
        o.addProperty("audioSeconds", sum(w, r -> r.type == 1));
        return o;
    }

    private static long sum(List<Rec> w, Predicate<Rec> f) { return w.stream().filter(f).mapToLong(Rec::seconds).sum(); }

    private int days(List<Rec> w) { return (int) w.stream().map(r -> day(r.at)).distinct().count(); }

    private static double part(long have, long need) { return need <= 0 ? 1 : Math.min(1, have / (double) need); }

    private static int percent(long v, int goal) { return goal <= 0 ? 100 : (int) Math.min(100, v * 100 / goal); }

    private static String f2(double v) { return String.format(Locale.ROOT, "%.2f", v); }

    private static JsonArray page(List<JsonObject> rows, int index, int size) {
        JsonArray a = new JsonArray();
        if (size <= 0) size = rows.size();
        rows.stream().skip((long) Math.max(0, index - 1) * size).limit(size).forEach(a::add);
        return a;
    }

    static long now() { return clock.millis(); }

    private LocalDate today() { return day(now()); }

    private LocalDate day(long ms) { return LocalDate.ofInstant(Instant.ofEpochMilli(ms), zone); }

    private String fmt(long ms) { return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(zone).format(Instant.ofEpochMilli(ms)); }

    private long tokenDays() { return Math.max(1, num(obj(seed, "auth"), "tokenDays")); }

    static String md5(String s) {
        try {
            StringBuilder h = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) h.append(String.format("%02x", x));
            return h.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static Reply ok(Object data) { return new Reply(0, "success", data); }

    static Reply ok(Object data, String message) { return new Reply(0, message, data); }

    static Reply fail(int code, String message) { return new Reply(code, message, null); }

    // ---------------------------------------------------------------- helpers: JSON
    /** Objects under a dotted path of arrays, e.g. "cartoon.pages"; none when a part is missing. */
    static Stream<JsonObject> all(JsonObject from, String path) {
        JsonElement e = from;
        for (String k : path.split("\\.")) e = e != null && e.isJsonObject() ? e.getAsJsonObject().get(k) : null;
        return e != null && e.isJsonArray() ? e.getAsJsonArray().asList().stream().map(JsonElement::getAsJsonObject) : Stream.empty();
    }

    private static Stream<JsonObject> sorted(Stream<JsonObject> s) { return s.sorted(Comparator.comparingInt(o -> num(o, "sort"))); }

    private JsonArray list(Stream<JsonObject> s, String... keys) {
        JsonArray a = new JsonArray();
        s.forEach(o -> a.add(pick(o, keys)));
        return a;
    }

    /** A new object with exactly these keys (null when absent), seed media paths made absolute. */
    private JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, src == null ? JsonNull.INSTANCE : abs(src.get(k)));
        return o;
    }

    private JsonElement abs(JsonElement e) {
        if (e == null || e.isJsonNull()) return JsonNull.INSTANCE;
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("files/")) return new JsonPrimitive(base + e.getAsString());
        if (e.isJsonArray()) { JsonArray a = new JsonArray(); e.getAsJsonArray().forEach(x -> a.add(abs(x))); return a; }
        if (e.isJsonObject()) { JsonObject o = new JsonObject(); e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), abs(x.getValue()))); return o; }
        return e;
    }

    static JsonObject obj(JsonObject o, String k) { return o != null && o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : new JsonObject(); }

    static String str(JsonObject o, String k) { return o == null || !o.has(k) || o.get(k).isJsonNull() ? null : o.get(k).getAsString(); }

    static int num(JsonObject o, String k) { return o == null || !o.has(k) || o.get(k).isJsonNull() ? 0 : o.get(k).getAsInt(); }

    static boolean bool(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean(); }

    static int[] ints(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k).asList().stream().mapToInt(JsonElement::getAsInt).toArray() : new int[0];
    }
}
