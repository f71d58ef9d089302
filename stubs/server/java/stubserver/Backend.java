package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the work of the app's backend (the ApiService calls), which can't be had: users,
 * posts, reactions, follows, comments and topics kept in memory. Each reply is computed from what
 * was stored; the only data present before anyone acts is the system topic list in topics.json.
 * Requests are JSON objects read under the names the app's own requests use (userId, deviceId,
 * pageRequest {pageNum, pageSize}, topicIds ...); replies are {"code", "msg", "data"} with data
 * shaped as the app's beans.
 */
class Backend {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    static class User {
        long id;
        String phone;
        String deviceId;
        String nickname;
        String avatar = "";
        String birthday = "";
        int gender;
        String city = "";
        String professional = "";
        String school = "";
        String slogan = "";
        String authToken;
        String longTermToken;
        long createdTime;
        long updatedTime;
        /** Posts handed out by getHomePosts and not handed back as unviewed. */
        Set<Long> delivered = new HashSet<>();
        /** postId to like type (1-6) and dislike type (1-4), most recent last. */
        LinkedHashMap<Long, Integer> likes = new LinkedHashMap<>();
        Map<Long, Integer> dislikes = new HashMap<>();
        Set<Integer> likedTopics = new LinkedHashSet<>();
        Set<Integer> blockedTopics = new LinkedHashSet<>();
    }

    static class Post {
        long id;
        long authorId;
        int postType;
        String url;
        String thumb;
        String title;
        String topicIds;
        String topics;
        long createdAt;
    }

    static class Comment {
        long id;
        long postId;
        long userId;
        /** 0 for a comment on the post, else the top-level comment it replies to. */
        long parentId;
        String content;
        long createTime;
        /** userId to action: 1, 3, 4 like; 2, 5, 6 dislike. */
        Map<Long, Integer> actions = new HashMap<>();
    }

    static class ApiError extends RuntimeException {
        ApiError(String msg) {
            super(msg);
        }
    }

    final JsonArray systemTopics;
    /** Sub-topic and system topic id to name, and sub-topic id to its system topic id. */
    final Map<Integer, String> topicNames = new LinkedHashMap<>();
    final Map<Integer, Integer> parentTopic = new HashMap<>();

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<Long, Post> posts = new LinkedHashMap<>();
    final Map<Long, Comment> comments = new LinkedHashMap<>();
    /** Follows as {follower, followed}, oldest first. */
    final List<long[]> follows = new ArrayList<>();
    final List<JsonObject> dislikeReasons = new ArrayList<>();

    long nextUserId = 10001;
    long nextPostId = 1;
    long nextCommentId = 1;

    Backend() {
        try (Reader in = new InputStreamReader(
                Backend.class.getResourceAsStream("topics.json"), StandardCharsets.UTF_8)) {
            systemTopics = JsonParser.parseReader(in).getAsJsonArray();
        } catch (Exception e) {
            throw new IllegalStateException("stubserver/topics.json missing from the classpath", e);
        }
        for (JsonElement t : systemTopics) {
            JsonObject topic = t.getAsJsonObject();
            topicNames.put(topic.get("id").getAsInt(), topic.get("name").getAsString());
            for (JsonElement s : topic.getAsJsonArray("subTopic")) {
                JsonObject sub = s.getAsJsonObject();
                topicNames.put(sub.get("id").getAsInt(), sub.get("name").getAsString());
                parentTopic.put(sub.get("id").getAsInt(), sub.get("preTopicId").getAsInt());
            }
        }
    }

    /** Runs one ApiService call; path is the part after /api/. */
    synchronized JsonObject handle(String path, JsonObject b) {
        try {
            return ok(dispatch(path, b));
        } catch (ApiError e) {
            return error(e.getMessage());
        }
    }

    private Object dispatch(String path, JsonObject b) {
        switch (path) {
            case "login": return login(b);
            case "refreshToken": return refreshToken(b);
            case "account/logout": return logout(b);
            case "user/ownerUserInfo": return ownerInfo(caller(b));
            case "user/completeUserInfo": return completeUserInfo(b);
            case "user/otherUserInfo": return otherUserInfo(b);
            case "follow/userFollow": return follow(b);
            case "user/myFans": return fansOrFollows(b, true);
            case "user/myFollow": return fansOrFollows(b, false);
            case "createPost": return createPost(b);
            case "getHomePosts": return homePosts(b);
            case "user/userPost": return userPosts(b);
            case "user/userLikePosts": return userLikePosts(b);
            case "user/userCommentPosts": return userCommentPosts(b);
            case "updateLike": return updateLike(b);
            case "updateDisLike": return updateDisLike(b);
            case "pickDislikeReason": return pickDislikeReason(b);
            case "addComment": return addComment(b);
            case "queryComment": return queryComment(b);
            case "updateCommentLike": return updateCommentLike(b);
            case "deleteComment": return deleteComment(b);
            case "topic/getSystem": return systemTopics;
            case "topic/getRecommend": return recommendTopics(b);
            case "topic/userLikeManager": return manageTopics(b);
            case "topic/userLikeList": return topicLists(b);
            case "topic/topicRecommendPostList": return topicPosts(b);
            default: throw new ApiError("unknown api " + path);
        }
    }

    // ---- users and follows

    private Object login(JsonObject b) {
        String phone = str(b, "phone");
        if (phone.isEmpty()) throw new ApiError("请输入手机号");
        User user = null;
        for (User u : users.values()) {
            if (phone.equals(u.phone)) user = u;
        }
        if (user == null) {
            user = newUser(str(b, "deviceId"));
            user.phone = phone;
            user.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        }
        if (!str(b, "deviceId").isEmpty()) user.deviceId = str(b, "deviceId");
        newTokens(user);
        return signedIn(user);
    }

    private Object refreshToken(JsonObject b) {
        User user = users.get(num(b, "userId"));
        if (user == null || !str(b, "longTermToken").equals(user.longTermToken)) {
            throw new ApiError("登录已过期，请重新登录");
        }
        user.authToken = token();
        return json("authToken", user.authToken, "days", 30);
    }

    /** Ends the session and hands back the device's guest account. */
    private Object logout(JsonObject b) {
        User user = caller(b);
        newTokens(user);
        return signedIn(guest(str(b, "deviceId").isEmpty() ? user.deviceId : str(b, "deviceId")));
    }

    private JsonObject signedIn(User u) {
        JsonObject info = ownerInfo(u);
        info.addProperty("authToken", u.authToken);
        info.addProperty("longTermToken", u.longTermToken);
        return info;
    }

    private JsonObject ownerInfo(User u) {
        return json("userId", u.id,
                "userBase", json("userId", u.id, "nickname", u.nickname, "avatar", u.avatar,
                        "gender", u.gender, "birthday", u.birthday, "status", u.phone == null ? 0 : 1),
                "userStatus", json("likedCount", likedCount(u), "fansCount", fans(u.id).size(),
                        "followCount", follows(u.id).size()));
    }

    private Object completeUserInfo(JsonObject b) {
        User u = caller(b);
        if (b.has("nickname")) {
            if (str(b, "nickname").trim().isEmpty()) throw new ApiError("请输入昵称");
            u.nickname = str(b, "nickname").trim();
        }
        if (b.has("avatar")) u.avatar = str(b, "avatar");
        if (b.has("gender")) u.gender = (int) num(b, "gender");
        if (b.has("birthday")) u.birthday = str(b, "birthday");
        if (b.has("city")) u.city = str(b, "city");
        if (b.has("professional")) u.professional = str(b, "professional");
        if (b.has("school")) u.school = str(b, "school");
        if (b.has("slogan")) u.slogan = str(b, "slogan");
        u.updatedTime = System.currentTimeMillis();
        String phone = u.phone == null || u.phone.length() < 7 ? ""
                : u.phone.substring(0, 3) + "****" + u.phone.substring(u.phone.length() - 4);
        return json("id", u.id, "nickname", u.nickname, "avatar", u.avatar, "birthday", u.birthday,
                "city", u.city, "professional", u.professional, "school", u.school,
                "gender", u.gender, "deviceId", u.deviceId, "status", u.phone == null ? 0 : 1,
                "slogan", u.slogan, "createdTime", String.valueOf(u.createdTime),
                "updatedTime", String.valueOf(u.updatedTime), "phoneNumShow", phone);
    }

    private Object otherUserInfo(JsonObject b) {
        User me = caller(b);
        User other = user(num(b, "otherUserId"));
        return json("userId", other.id, "nickname", other.nickname, "avatar", other.avatar,
                "gender", other.gender, "birthday", other.birthday,
                "mutualFollow", mutual(me.id, other.id), "fansCount", fans(other.id).size(),
                "followCount", follows(other.id).size(), "likedCount", likedCount(other));
    }

    /** type 1 follows, 0 unfollows; the reply is the new mutualFollow value. */
    private Object follow(JsonObject b) {
        User me = caller(b);
        User other = user(num(b, "followUserId"));
        if (other.id == me.id) throw new ApiError("不能关注自己");
        follows.removeIf(f -> f[0] == me.id && f[1] == other.id);
        if (num(b, "type") == 1) follows.add(new long[] {me.id, other.id});
        return mutual(me.id, other.id);
    }

    private Object fansOrFollows(JsonObject b, boolean fans) {
        User me = caller(b);
        List<Long> ids = fans ? fans(me.id) : follows(me.id);
        Collections.reverse(ids);
        JsonArray list = new JsonArray();
        for (long id : page(ids, b)) {
            User u = users.get(id);
            list.add(json("userId", u.id, "nickname", u.nickname, "avatar", u.avatar,
                    "mutualFollow", mutual(me.id, u.id)));
        }
        return list;
    }

    /** Seen from viewer: 0 neither follows, 1 both, 2 viewer follows target, 3 target follows viewer. */
    int mutual(long viewer, long target) {
        boolean out = follows(viewer).contains(target);
        boolean in = follows(target).contains(viewer);
        return out && in ? 1 : out ? 2 : in ? 3 : 0;
    }

    /** Whom userId follows, oldest follow first. */
    private List<Long> follows(long userId) {
        List<Long> ids = new ArrayList<>();
        for (long[] f : follows) {
            if (f[0] == userId) ids.add(f[1]);
        }
        return ids;
    }

    /** Who follows userId, oldest follow first. */
    private List<Long> fans(long userId) {
        List<Long> ids = new ArrayList<>();
        for (long[] f : follows) {
            if (f[1] == userId) ids.add(f[0]);
        }
        return ids;
    }

    private int likedCount(User author) {
        int n = 0;
        for (Post p : posts.values()) {
            if (p.authorId == author.id) n += likeCount(p);
        }
        return n;
    }

    // ---- posts

    private Object createPost(JsonObject b) {
        User u = caller(b);
        int type = (int) num(b, "postType");
        if (type != 1 && type != 2) throw new ApiError("postType must be 1 (video) or 2 (image)");
        if (str(b, "url").isEmpty()) throw new ApiError("请先上传文件");
        Post p = new Post();
        p.id = nextPostId++;
        p.authorId = u.id;
        p.postType = type;
        p.url = str(b, "url");
        p.thumb = str(b, "thumb").isEmpty() ? p.url : str(b, "thumb");
        p.title = str(b, "title");
        p.topicIds = str(b, "topicIds");
        p.topics = str(b, "topics");
        if (p.topics.isEmpty()) {
            StringBuilder names = new StringBuilder();
            for (int id : ids(p.topicIds)) {
                if (topicNames.containsKey(id)) names.append('#').append(topicNames.get(id));
            }
            p.topics = names.toString();
        }
        p.createdAt = System.currentTimeMillis();
        posts.put(p.id, p);
        return p.id;
    }

    /**
     * tab 1 videos, 2 images. Posts already handed to the caller are left out, except those sent
     * back in unviewedPostIds; the caller's own posts, posts of authors the caller shielded and
     * posts in shielded topics are left out too.
     */
    private Object homePosts(JsonObject b) {
        User u = caller(b);
        if (b.has("unviewedPostIds")) {
            for (JsonElement id : b.getAsJsonArray("unviewedPostIds")) u.delivered.remove(id.getAsLong());
        }
        Set<Long> shieldedAuthors = new HashSet<>();
        for (Map.Entry<Long, Integer> d : u.dislikes.entrySet()) {
            if (d.getValue() == 3 && posts.containsKey(d.getKey())) shieldedAuthors.add(posts.get(d.getKey()).authorId);
        }
        int tab = (int) num(b, "tab");
        List<Post> fresh = new ArrayList<>();
        for (Post p : newestFirst()) {
            if ((tab == 1 || tab == 2) && p.postType != tab) continue;
            if (p.authorId == u.id || u.delivered.contains(p.id) || shieldedAuthors.contains(p.authorId)) continue;
            if (shielded(u, p)) continue;
            fresh.add(p);
        }
        JsonArray list = new JsonArray();
        for (Post p : fresh.subList(0, Math.min(fresh.size(), pageSize(b)))) {
            u.delivered.add(p.id);
            list.add(item(p, u));
        }
        return json("userId", u.id, "authToken", u.authToken, "longTermToken", u.longTermToken,
                "likeStatus", 0, "list", list);
    }

    private boolean shielded(User u, Post p) {
        for (int id : ids(p.topicIds)) {
            if (u.blockedTopics.contains(id) || u.blockedTopics.contains(parentTopic.getOrDefault(id, 0))) return true;
        }
        return false;
    }

    /** A profile's own posts; otherUserId 0 means the caller. */
    private Object userPosts(JsonObject b) {
        User me = caller(b);
        User owner = profileOwner(b, me);
        List<Post> mine = new ArrayList<>();
        for (Post p : newestFirst()) {
            if (p.authorId == owner.id) mine.add(p);
        }
        return items(page(mine, b), me);
    }

    /** Posts a user liked, latest like first; likeType 0 takes every type, else only that one. */
    private Object userLikePosts(JsonObject b) {
        User me = caller(b);
        User owner = profileOwner(b, me);
        int filter = (int) num(b, "likeType");
        List<Post> liked = new ArrayList<>();
        for (Map.Entry<Long, Integer> e : owner.likes.entrySet()) {
            if ((filter == 0 || e.getValue() == filter) && posts.containsKey(e.getKey())) liked.add(0, posts.get(e.getKey()));
        }
        return items(page(liked, b), me);
    }

    /** Posts a user commented on, latest comment first. */
    private Object userCommentPosts(JsonObject b) {
        User me = caller(b);
        User owner = profileOwner(b, me);
        LinkedHashSet<Post> commented = new LinkedHashSet<>();
        List<Comment> all = new ArrayList<>(comments.values());
        Collections.reverse(all);
        for (Comment c : all) {
            if (c.userId == owner.id && posts.containsKey(c.postId)) commented.add(posts.get(c.postId));
        }
        return items(page(new ArrayList<>(commented), b), me);
    }

    private User profileOwner(JsonObject b, User me) {
        return num(b, "otherUserId") == 0 ? me : user(num(b, "otherUserId"));
    }

    private List<Post> newestFirst() {
        List<Post> list = new ArrayList<>(posts.values());
        list.sort(Comparator.comparingLong((Post p) -> p.id).reversed());
        return list;
    }

    private JsonArray items(List<Post> list, User viewer) {
        JsonArray items = new JsonArray();
        for (Post p : list) items.add(item(p, viewer));
        return items;
    }

    /** A post as ListBean: its content as the viewer sees it, and its hot comment if any. */
    private JsonObject item(Post p, User viewer) {
        User author = users.get(p.authorId);
        Set<String> op = new LinkedHashSet<>();
        for (int id : ids(p.topicIds)) {
            if (parentTopic.containsKey(id)) op.add(String.valueOf(parentTopic.get(id)));
        }
        int dislikes = 0;
        for (User u : users.values()) {
            if (u.dislikes.containsKey(p.id)) dislikes++;
        }
        int replies = 0;
        Comment hot = null;
        for (Comment c : comments.values()) {
            if (c.postId != p.id) continue;
            replies++;
            if (c.parentId == 0 && (hot == null || likeNum(c) >= likeNum(hot))) hot = c;
        }
        JsonObject content = json("postId", p.id, "authorId", p.authorId, "avatar", author.avatar,
                "nickname", author.nickname, "postType", p.postType, "url", p.url, "thumb", p.thumb,
                "title", p.title, "topicIds", p.topicIds, "topics", p.topics, "opTopicIds", String.join(",", op),
                "createdAt", p.createdAt, "likeCount", likeCount(p), "disLikeCount", dislikes,
                "replyCount", replies, "likeType", viewer.likes.getOrDefault(p.id, 0),
                "disLikeType", viewer.dislikes.getOrDefault(p.id, 0),
                "followStatus", p.authorId == viewer.id ? 1 : mutual(viewer.id, p.authorId));
        JsonObject hotComment = null;
        if (hot != null) {
            User writer = users.get(hot.userId);
            hotComment = json("commentId", hot.id, "isHot", likeNum(hot) > 0 ? 1 : 0, "userId", writer.id,
                    "nickname", writer.nickname, "avatar", writer.avatar, "content", hot.content,
                    "likeNum", likeNum(hot));
        }
        return json("content", content, "hotComment", hotComment);
    }

    private int likeCount(Post p) {
        int n = 0;
        for (User u : users.values()) {
            if (u.likes.containsKey(p.id)) n++;
        }
        return n;
    }

    // ---- reactions

    /** likeType 0 undoes; 1 is a plain like, 2-6 the five reactions, each set as sent. */
    private Object updateLike(JsonObject b) {
        User u = caller(b);
        Post p = post(num(b, "postId"));
        int type = (int) num(b, "likeType");
        if (type < 0 || type > 6) throw new ApiError("likeType must be 0-6");
        u.likes.remove(p.id);
        if (type != 0) {
            u.likes.put(p.id, type);
            u.dislikes.remove(p.id);
        }
        return json("userId", u.id, "likeType", u.likes.getOrDefault(p.id, 0), "likeCount", likeCount(p));
    }

    /** disLikeType 0 undoes; 1 dislike, 2 not interested, 3 shield the author, 4 shield topics. */
    private Object updateDisLike(JsonObject b) {
        User u = caller(b);
        Post p = post(num(b, "postId"));
        int type = (int) num(b, "disLikeType");
        if (type < 0 || type > 4) throw new ApiError("disLikeType must be 0-4");
        if (type == 0 || u.dislikes.getOrDefault(p.id, 0) == type) {
            u.dislikes.remove(p.id);
        } else {
            u.dislikes.put(p.id, type);
            u.likes.remove(p.id);
        }
        return json("userId", u.id, "disLikeType", u.dislikes.getOrDefault(p.id, 0));
    }

    /** Keeps the reason given for disliking or reporting a post; topicIds given are shielded. */
    private Object pickDislikeReason(JsonObject b) {
        User u = caller(b);
        Post p = post(num(b, "postId"));
        u.blockedTopics.addAll(ids(str(b, "topicIds")));
        u.likedTopics.removeAll(ids(str(b, "topicIds")));
        dislikeReasons.add(json("userId", u.id, "postId", p.id, "reason", str(b, "reason"),
                "topicIds", str(b, "topicIds"), "time", System.currentTimeMillis()));
        return null;
    }

    // ---- comments

    private Object addComment(JsonObject b) {
        User u = caller(b);
        Post p = post(num(b, "postId"));
        if (str(b, "content").trim().isEmpty()) throw new ApiError("请输入评论内容");
        Comment c = new Comment();
        c.id = nextCommentId++;
        c.postId = p.id;
        c.userId = u.id;
        long parentId = num(b, "parentId");
        if (parentId != 0) {
            Comment parent = comments.get(parentId);
            if (parent == null || parent.postId != p.id) throw new ApiError("评论不存在");
            c.parentId = parent.parentId == 0 ? parent.id : parent.parentId;
        }
        c.content = str(b, "content").trim();
        c.createTime = System.currentTimeMillis();
        comments.put(c.id, c);
        return comment(c, u, false);
    }

    /** Top-level comments newest first, each with its replies oldest first. */
    private Object queryComment(JsonObject b) {
        User u = caller(b);
        Post p = post(num(b, "postId"));
        List<Comment> top = new ArrayList<>();
        for (Comment c : comments.values()) {
            if (c.postId == p.id && c.parentId == 0) top.add(0, c);
        }
        JsonArray list = new JsonArray();
        for (Comment c : page(top, b)) list.add(comment(c, u, true));
        return list;
    }

    private JsonObject comment(Comment c, User viewer, boolean withReplies) {
        User writer = users.get(c.userId);
        int replies = 0;
        JsonArray sub = new JsonArray();
        for (Comment r : comments.values()) {
            if (r.parentId == c.id) {
                replies++;
                sub.add(comment(r, viewer, false));
            }
        }
        JsonObject o = json("commentId", c.id, "postId", c.postId, "userId", c.userId,
                "tinyUser", json("userId", writer.id, "avatar", writer.avatar, "nickname", writer.nickname),
                "content", c.content, "createTime", c.createTime,
                "commentStatus", json("likeNum", likeNum(c), "dislikeNum", c.actions.size() - likeNum(c),
                        "replyNum", replies),
                "curUserLikeType", c.actions.getOrDefault(viewer.id, 0));
        if (withReplies) o.add("subComments", sub);
        return o;
    }

    private static boolean isLike(int action) {
        return action == 1 || action == 3 || action == 4;
    }

    private int likeNum(Comment c) {
        int n = 0;
        for (int action : c.actions.values()) {
            if (isLike(action)) n++;
        }
        return n;
    }

    /** likeType -1 takes back a like, 0 a dislike; 1-6 set the caller's action. */
    private Object updateCommentLike(JsonObject b) {
        User u = caller(b);
        Comment c = comments.get(num(b, "commentId"));
        if (c == null) throw new ApiError("评论不存在");
        int type = (int) num(b, "likeType");
        if (type < -1 || type > 6) throw new ApiError("likeType must be -1 to 6");
        Integer current = c.actions.get(u.id);
        if (type > 0) {
            c.actions.put(u.id, type);
        } else if (current != null && isLike(current) == (type == -1)) {
            c.actions.remove(u.id);
        }
        return json("commentId", c.id, "likeNum", likeNum(c), "curUserLikeType", c.actions.getOrDefault(u.id, 0));
    }

    private Object deleteComment(JsonObject b) {
        User u = caller(b);
        Comment c = comments.get(num(b, "commentId"));
        if (c == null) throw new ApiError("评论不存在");
        if (c.userId != u.id) throw new ApiError("只能删除自己的评论");
        comments.values().removeIf(r -> r.id == c.id || r.parentId == c.id);
        return null;
    }

    // ---- topics

    /** Sub-topics the caller hasn't shielded, most used first. */
    private Object recommendTopics(JsonObject b) {
        User u = caller(b);
        JsonArray list = new JsonArray();
        for (int id : subTopicsByUse()) {
            if (!u.blockedTopics.contains(id)) {
                list.add(json("id", id, "name", topicNames.get(id), "preTopicId", parentTopic.get(id)));
            }
        }
        return list;
    }

    private List<Integer> subTopicsByUse() {
        Map<Integer, Integer> uses = new HashMap<>();
        for (Post p : posts.values()) {
            for (int id : ids(p.topicIds)) uses.merge(id, 1, Integer::sum);
        }
        List<Integer> ids = new ArrayList<>(parentTopic.keySet());
        ids.sort(Comparator.comparing((Integer id) -> -uses.getOrDefault(id, 0)).thenComparing(id -> id));
        return ids;
    }

    /** type 1 like, 2 unlike, 3 shield, 4 unshield the topics in topicIds. */
    private Object manageTopics(JsonObject b) {
        User u = caller(b);
        List<Integer> ids = ids(str(b, "topicIds"));
        if (ids.isEmpty()) throw new ApiError("topicIds missing");
        switch ((int) num(b, "type")) {
            case 1: u.likedTopics.addAll(ids); u.blockedTopics.removeAll(ids); break;
            case 2: u.likedTopics.removeAll(ids); break;
            case 3: u.blockedTopics.addAll(ids); u.likedTopics.removeAll(ids); break;
            case 4: u.blockedTopics.removeAll(ids); break;
            default: throw new ApiError("type must be 1-4");
        }
        return null;
    }

    /** The caller's liked and shielded topics, and the other sub-topics most used first. */
    private Object topicLists(JsonObject b) {
        User u = caller(b);
        JsonArray likes = new JsonArray();
        JsonArray unlikes = new JsonArray();
        JsonArray recommends = new JsonArray();
        for (int id : u.likedTopics) likes.add(topicCard(id, u));
        for (int id : u.blockedTopics) unlikes.add(topicCard(id, u));
        for (int id : subTopicsByUse()) {
            if (!u.likedTopics.contains(id) && !u.blockedTopics.contains(id)) recommends.add(topicCard(id, u));
        }
        return json("likes", likes, "recommends", recommends, "unlikes", unlikes);
    }

    /** A topic as RecommendsBean, with its newest post when it has one. */
    private JsonObject topicCard(int id, User viewer) {
        JsonObject newest = null;
        for (Post p : newestFirst()) {
            if (ids(p.topicIds).contains(id)) {
                newest = item(p, viewer).getAsJsonObject("content");
                break;
            }
        }
        return json("id", id, "name", topicNames.get(id), "preTopicId", parentTopic.getOrDefault(id, 0),
                "recommendPost", newest);
    }

    /** One topic's posts newest first, with the caller's likeStatus for it: 1 liked, 2 shielded. */
    private Object topicPosts(JsonObject b) {
        User u = caller(b);
        int topicId = (int) num(b, "topicId");
        List<Post> list = new ArrayList<>();
        for (Post p : newestFirst()) {
            if (ids(p.topicIds).contains(topicId)) list.add(p);
        }
        int status = u.likedTopics.contains(topicId) ? 1 : u.blockedTopics.contains(topicId) ? 2 : 0;
        return json("userId", u.id, "likeStatus", status, "list", items(page(list, b), u));
    }

    // ---- helpers

    /**
     * The caller: the user named by userId, else the guest account of deviceId (made on first
     * use), else a new guest account.
     */
    private User caller(JsonObject b) {
        User u = users.get(num(b, "userId"));
        return u != null ? u : guest(str(b, "deviceId"));
    }

    private User guest(String deviceId) {
        if (!deviceId.isEmpty()) {
            for (User u : users.values()) {
                if (u.phone == null && deviceId.equals(u.deviceId)) return u;
            }
        }
        User u = newUser(deviceId);
        u.nickname = "游客" + u.id;
        return u;
    }

    private User newUser(String deviceId) {
        User u = new User();
        u.id = nextUserId++;
        u.deviceId = deviceId;
        u.createdTime = u.updatedTime = System.currentTimeMillis();
        newTokens(u);
        users.put(u.id, u);
        return u;
    }

    private static void newTokens(User u) {
        u.authToken = token();
        u.longTermToken = token();
    }

    private static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private User user(long id) {
        User u = users.get(id);
        if (u == null) throw new ApiError("用户不存在");
        return u;
    }

    private Post post(long id) {
        Post p = posts.get(id);
        if (p == null) throw new ApiError("内容不存在");
        return p;
    }

    /** pageRequest {pageNum from 1, pageSize} as PayloadBuilder.addPageRequest builds it. */
    private static <T> List<T> page(List<T> list, JsonObject b) {
        int size = pageSize(b);
        JsonObject req = b.has("pageRequest") ? b.getAsJsonObject("pageRequest") : new JsonObject();
        int from = (int) Math.max(0, (Math.max(1, num(req, "pageNum")) - 1) * size);
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + size));
    }

    private static int pageSize(JsonObject b) {
        JsonObject req = b.has("pageRequest") ? b.getAsJsonObject("pageRequest") : new JsonObject();
        long size = num(req, "pageSize");
        return size > 0 ? (int) size : 12;
    }

    /** "101,202" to [101, 202]; blanks and non-numbers are skipped. */
    static List<Integer> ids(String csv) {
        List<Integer> ids = new ArrayList<>();
        for (String s : (csv == null ? "" : csv).split(",")) {
            try {
                ids.add(Integer.parseInt(s.trim()));
            } catch (NumberFormatException ignored) {
            }
        }
        return ids;
    }

    static long num(JsonObject b, String key) {
        JsonElement e = b.get(key);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsLong();
        } catch (RuntimeException notANumber) {
            return 0;
        }
    }

    static String str(JsonObject b, String key) {
        JsonElement e = b.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject ok(Object data) {
        return json("code", 0, "msg", "ok", "data", data);
    }

    static JsonObject error(String msg) {
        return json("code", 1, "msg", msg, "data", null);
    }

    static JsonObject json(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return o;
    }
}
