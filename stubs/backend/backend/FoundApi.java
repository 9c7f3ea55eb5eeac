/*
 * Serves the Found tab's posts and questions through one set of shared handlers, each given the
 * table, id key and mark table. Every answer is built by json: it reads the author from users and
 * recounts the row's comments and likes, and the viewer's like and collect flags, on each call.
 * page builds json for every row before Store.page cuts out the page, so sorting and counting
 * cover the whole filtered list. A comment or a new like pushes a 互动 message to the author, except
 * when the author does it. Deleting removes the row's likes, collections and comments, then the
 * row itself.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * The Found tab: questions (forums) and posts (moments), their comments, and each user's likes and
 * collections. A post or question belongs to the user who sent it; its author, counts and the
 * caller's like/collect flags are read from the tables on every answer, so they follow the state.
 * Types as the app uses them: 0 pictures (or text only), 1 video. The Mine tab's lists: the
 * user's own posts and questions (only the author deletes them), and those the user liked or collected.
 */
class FoundApi {
    private static final int MAX_IMAGES = 9;
    private static final int MAX_QUESTION = 200;

    static void register(Backend b) {
        b.route("/ny/moments/addMoments", c -> add(c, "moments", "momentsId"));
        b.route("/ny/moments/fandMoments", FoundApi::fandMoments);
        b.route("/ny/moments/fandMomentsById", FoundApi::fandMomentsById);
        b.route("/ny/moments/addDiscuss", c -> addDiscuss(c, "moments", "momentsId", "momentDiscusses", "动态不存在"));
        b.route("/ny/moments/findDiscussByMomentsId", c -> findDiscuss(c, "momentsId", "momentDiscusses"));
        b.route("/ny/moments/addLike", c -> mark(c, "moments", "momentsId", "momentLikes", true, "已经点过赞了"));
        b.route("/ny/moments/cancelLike", c -> mark(c, "moments", "momentsId", "momentLikes", false, "还没有点赞"));
        b.route("/ny/moments/addCollect", c -> mark(c, "moments", "momentsId", "momentCollects", true, "已经收藏过了"));
        b.route("/ny/moments/cancelCollect", c -> mark(c, "moments", "momentsId", "momentCollects", false, "还没有收藏"));
        b.route("/ny/forum/addForum", c -> add(c, "forums", "forumId"));
        b.route("/ny/forum/fandForums", FoundApi::fandForums);
        b.route("/ny/forum/fandForumById", FoundApi::fandForumById);
        b.route("/ny/forum/addDiscuss", c -> addDiscuss(c, "forums", "forumId", "forumDiscusses", "问题不存在"));
        b.route("/ny/forum/findDiscussByForumId", c -> findDiscuss(c, "forumId", "forumDiscusses"));
        b.route("/ny/forum/addLike", c -> mark(c, "forums", "forumId", "forumLikes", true, "已经点过赞了"));
        b.route("/ny/forum/cancelLike", c -> mark(c, "forums", "forumId", "forumLikes", false, "还没有点赞"));
        b.route("/ny/forum/addCollect", c -> mark(c, "forums", "forumId", "forumCollects", true, "已经收藏过了"));
        b.route("/ny/forum/cancelCollect", c -> mark(c, "forums", "forumId", "forumCollects", false, "还没有收藏"));
        b.route("/ny/moments/fandMyMoments", c -> mine(c, "moments", "momentsList"));
        b.route("/ny/forum/fandMyForums", c -> mine(c, "forums", "forumList"));
        b.route("/ny/moments/delMyMoments", c -> delMine(c, "moments", "momentsId", "动态不存在"));
        b.route("/ny/forum/delMyForums", c -> delMine(c, "forums", "forumId", "问题不存在"));
        b.route("/ny/moments/findMyLikeMoments", c -> marked(c, "moments", "momentLikes", "momentsList"));
        b.route("/ny/forum/findMyLikeForum", c -> marked(c, "forums", "forumLikes", "forumList"));
        b.route("/ny/moments/findMyCollectMoments", c -> marked(c, "moments", "momentCollects", "momentsList"));
        b.route("/ny/forum/findMyCollectForum", c -> marked(c, "forums", "forumCollects", "forumList"));
    }

    private static Predicate<JsonObject> of(String idKey, int id) {
        return r -> r.get(idKey).getAsInt() == id;
    }

    private static Predicate<JsonObject> of(String idKey, int id, int userId) {
        return r -> r.get(idKey).getAsInt() == id && r.get("userFarmingId").getAsInt() == userId;
    }

    /** A post (moments) or a question (forums) from the caller: text, pictures or one video. */
    private static JsonElement add(Call c, String table, String idKey) {
        int userId = c.selfId();
        boolean question = "forums".equals(table);
        String content = c.need("content", question ? "请输入问题" : "请输入发圈内容");
        if (question && content.length() > MAX_QUESTION) {
            throw new Fail("问题不能超过" + MAX_QUESTION + "字");
        }
        int type = c.i("type");
        JsonArray imgs = c.has("imgs") ? c.body.getAsJsonArray("imgs") : new JsonArray();
        JsonObject row = new JsonObject();
        if (type == 0) {
            if (imgs.size() > MAX_IMAGES) {
                throw new Fail("最多上传" + MAX_IMAGES + "张图片");
            }
        } else if (type == 1) {
            row.addProperty("videoUrl", c.need("videoUrl", "请上传视频"));
            row.addProperty("videoCover", c.s("videoCover"));
            row.addProperty("videoDuration", c.d("videoDuration", 0));
            row.addProperty("videoSize", c.d("videoSize", 0));
            imgs = new JsonArray();
        } else {
            throw new Fail("类型不正确");
        }
        row.addProperty("userFarmingId", userId);
        row.addProperty("type", type);
        row.addProperty("content", content);
        row.add("imgs", imgs);
        row.addProperty("createDate", Store.now());
        if (question) {
            // 专家的解答，由后台填写
            row.addProperty("answerContent", "");
        }
        c.store.insert(table, idKey, row);
        return JsonNull.INSTANCE;
    }

    private static int count(Store store, String table, String idKey, int id) {
        return store.rows(table, of(idKey, id)).size();
    }

    /**
     * A post or question as the Moment/Forum beans read it, with the author's current nickname
     * and avatar, its counts and the viewer's like/collect flags. The "my" lists answer
     * their rows through this as well.
     */
    static JsonObject json(Store store, String table, JsonObject row, int viewerId) {
        boolean question = "forums".equals(table);
        String idKey = question ? "forumId" : "momentsId";
        String prefix = question ? "forum" : "moment";
        int id = row.get(idKey).getAsInt();
        JsonObject out = new JsonObject();
        out.addProperty(idKey, id);
        JsonObject user = store.get("users", row.get("userFarmingId").getAsInt());
        JsonObject author = new JsonObject();
        author.add("authorNickname", user == null ? JsonNull.INSTANCE : user.get("nickname"));
        author.add("authorImageFace", user == null ? JsonNull.INSTANCE : user.get("imageFace"));
        out.add("author", author);
        for (String key : new String[]{"createDate", "content", "type", "videoUrl", "videoCover"}) {
            if (row.has(key)) {
                out.add(key, row.get(key));
            }
        }
        // 缩略图：此处直接用原图
        out.add("imgs", row.get("imgs").deepCopy());
        out.add("shrinkImgs", row.get("imgs").deepCopy());
        out.addProperty("discussNum", count(store, prefix + "Discusses", idKey, id));
        out.addProperty("likeNum", count(store, prefix + "Likes", idKey, id));
        out.addProperty("isLike", store.first(prefix + "Likes", of(idKey, id, viewerId)) == null ? 0 : 1);
        out.addProperty("isCollect", store.first(prefix + "Collects", of(idKey, id, viewerId)) == null ? 0 : 1);
        if (question) {
            String answer = row.get("answerContent").getAsString();
            out.addProperty("answerContent", answer);
            out.addProperty("isAnswer", answer.isEmpty() ? 0 : 1);
        }
        return out;
    }

    /** The rows that pass the app's type and keyword filters, newest first. */
    private static List<JsonObject> filtered(Call c, String table) {
        String keyword = c.has("keyword") ? c.s("keyword").trim() : "";
        List<JsonObject> rows = c.store.rows(table, r -> (!c.has("type") || r.get("type").getAsInt() == c.i("type"))
                && r.get("content").getAsString().contains(keyword));
        Collections.reverse(rows);
        return rows;
    }

    private static JsonArray page(Call c, String table, List<JsonObject> rows, int viewerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            out.add(json(c.store, table, row, viewerId));
        }
        return Store.page(out, c.i("pageSize"), c.i("pageNum"));
    }

    /** Order 1 热门 (most likes and comments), 2 推荐 (most collected), else 最新. */
    private static JsonElement fandMoments(Call c) {
        int userId = c.selfId();
        List<JsonObject> rows = filtered(c, "moments");
        int order = c.i("orderByType", -1);
        if (order == 1) {
            rows.sort(Comparator.comparingInt((JsonObject r) -> -(count(c.store, "momentLikes", "momentsId", r.get("momentsId").getAsInt())
                    + count(c.store, "momentDiscusses", "momentsId", r.get("momentsId").getAsInt()))));
        } else if (order == 2) {
            rows.sort(Comparator.comparingInt((JsonObject r) -> -count(c.store, "momentCollects", "momentsId", r.get("momentsId").getAsInt())));
        }
        JsonObject out = new JsonObject();
        out.add("momentsList", page(c, "moments", rows, userId));
        return out;
    }

    private static JsonElement fandForums(Call c) {
        int userId = c.selfId();
        JsonObject out = new JsonObject();
        out.add("forumList", page(c, "forums", filtered(c, "forums"), userId));
        return out;
    }

    private static JsonElement fandMomentsById(Call c) {
        int userId = c.selfId();
        JsonObject row = c.store.need("moments", c.i("momentsId"), "动态不存在");
        return json(c.store, "moments", row, userId);
    }

    /** The app sends only the forumId; the viewer's flags follow the signed-in user. */
    private static JsonElement fandForumById(Call c) {
        int userId = c.userId();
        JsonObject row = c.store.need("forums", c.i("forumId"), "问题不存在");
        return json(c.store, "forums", row, userId);
    }

    private static JsonElement addDiscuss(Call c, String table, String idKey, String discusses, String missing) {
        int userId = c.selfId();
        int id = c.i(idKey);
        JsonObject post = c.store.need(table, id, missing);
        JsonObject row = new JsonObject();
        row.addProperty(idKey, id);
        row.addProperty("userFarmingId", userId);
        row.addProperty("content", c.need("content", "请输入评论内容"));
        row.addProperty("createDate", Store.now());
        c.store.insert(discusses, "id", row);
        tell(c.store, table, post, userId, "评论了你的" + what(table) + "：" + row.get("content").getAsString());
        return JsonNull.INSTANCE;
    }

    /** Comments in the order they were written, each with its author's current nickname. */
    private static JsonElement findDiscuss(Call c, String idKey, String discusses) {
        c.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : c.store.rows(discusses, of(idKey, c.i(idKey)))) {
            JsonObject user = c.store.get("users", row.get("userFarmingId").getAsInt());
            JsonObject item = new JsonObject();
            item.add("authorNickname", user == null ? JsonNull.INSTANCE : user.get("nickname"));
            item.add("content", row.get("content"));
            out.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("discussList", Store.page(out, c.i("pageSize"), c.i("pageNum")));
        return result;
    }

    private static String what(String table) {
        return "forums".equals(table) ? "问题" : "动态";
    }

    /**
     * A 互动 message to the author of a post or question that another user commented on or liked;
     * the message carries the post's momentsId or the question's forumId, which SocialMessage opens.
     */
    private static void tell(Store store, String table, JsonObject post, int fromId, String title) {
        int authorId = post.get("userFarmingId").getAsInt();
        if (authorId != fromId) {
            boolean moment = "moments".equals(table);
            String idKey = moment ? "momentsId" : "forumId";
            MessageApi.push(store, authorId, MessageApi.SOCIAL, title, MessageApi.sysMsg(moment ? 2 : 0, 0, idKey, post.get(idKey).getAsInt()),
                    fromId, post.get("content").getAsString());
        }
    }

    /** Adds (once) or removes the caller's like or collection of a post or question. */
    private static JsonElement mark(Call c, String table, String idKey, String marks, boolean add, String refusal) {
        int userId = c.selfId();
        int id = c.i(idKey);
        JsonObject mark = c.store.first(marks, of(idKey, id, userId));
        if (add) {
            JsonObject post = c.store.need(table, id, "forums".equals(table) ? "问题不存在" : "动态不存在");
            if (mark != null) {
                throw new Fail(refusal);
            }
            JsonObject row = new JsonObject();
            row.addProperty("userFarmingId", userId);
            row.addProperty(idKey, id);
            row.addProperty("createDate", Store.now());
            c.store.insert(marks, "id", row);
            if (marks.endsWith("Likes")) {
                tell(c.store, table, post, userId, "赞了你的" + what(table));
            }
        } else {
            if (mark == null) {
                throw new Fail(refusal);
            }
            c.store.remove(marks, mark.get("id").getAsInt());
        }
        return JsonNull.INSTANCE;
    }

    /** The caller's own posts or questions, newest first. */
    private static JsonElement mine(Call c, String table, String listKey) {
        int userId = c.selfId();
        List<JsonObject> rows = c.store.rows(table, r -> r.get("userFarmingId").getAsInt() == userId);
        Collections.reverse(rows);
        JsonObject out = new JsonObject();
        out.add(listKey, page(c, table, rows, userId));
        return out;
    }

    /** Only the author deletes a post or question; its comments, likes and collections go with it. */
    private static JsonElement delMine(Call c, String table, String idKey, String missing) {
        int userId = c.selfId();
        int id = c.i(idKey);
        JsonObject row = c.store.need(table, id, missing);
        if (row.get("userFarmingId").getAsInt() != userId) {
            throw new Fail("只能删除自己发布的内容");
        }
        String prefix = "forums".equals(table) ? "forum" : "moment";
        for (String marks : new String[]{prefix + "Likes", prefix + "Collects", prefix + "Discusses"}) {
            for (JsonObject mark : c.store.rows(marks, of(idKey, id))) {
                c.store.remove(marks, mark.get("id").getAsInt());
            }
        }
        c.store.remove(table, id);
        return JsonNull.INSTANCE;
    }

    /** The posts or questions the caller liked or collected, the latest liked/collected first. */
    private static JsonElement marked(Call c, String table, String marks, String listKey) {
        int userId = c.selfId();
        String idKey = "forums".equals(table) ? "forumId" : "momentsId";
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject mark : c.store.rows(marks, r -> r.get("userFarmingId").getAsInt() == userId)) {
            JsonObject row = c.store.get(table, mark.get(idKey).getAsInt());
            if (row != null) {
                rows.add(row);
            }
        }
        Collections.reverse(rows);
        JsonObject out = new JsonObject();
        out.add(listKey, page(c, table, rows, userId));
        return out;
    }
}
