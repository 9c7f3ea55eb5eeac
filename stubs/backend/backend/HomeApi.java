package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

/**
 * The Home tab's operator data: adverts by type (0 home, 1 shop), service teams by their code, the
 * open areas, and the notices of one kind of work (0 施肥, 1 打药, 2 播种, 3 收割). All of it is
 * entered by the operator, so only tests put rows here.
 */
class HomeApi {
    static void register(Backend b) {
        b.route("/ny/adv/findAdvByType", HomeApi::findAdvByType);
        b.route("/ny/erp/findServiceTeam", HomeApi::findServiceTeam);
        b.route("/ny/erp/findOpenArea", HomeApi::findOpenArea);
        b.route("/ny/notice/findNoticeByType", HomeApi::findNoticeByType);
    }

    /** advs → advId: advType, advName, advCover, advSkipLink, advSkipLinkType, productId. */
    private static JsonElement findAdvByType(Call c) {
        int type = c.i("advType");
        JsonArray advs = new JsonArray();
        for (JsonObject adv : c.store.rows("advs", a -> a.get("advType").getAsInt() == type)) {
            advs.add(adv.deepCopy());
        }
        JsonObject out = new JsonObject();
        out.add("advs", advs);
        return out;
    }

    /** The team whose code is given, as {teamId, name}; none for an unknown or empty code. */
    private static JsonElement findServiceTeam(Call c) {
        String code = c.s("teamCode");
        JsonArray teams = new JsonArray();
        for (JsonObject team : c.store.rows("teams", t -> t.get("teamCode").getAsString().equals(code))) {
            JsonObject row = new JsonObject();
            row.add("teamId", team.get("erpServiceId"));
            row.add("name", team.get("serviceName"));
            teams.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("teams", teams);
        return out;
    }

    /** openAreas → areaId: name. */
    private static JsonElement findOpenArea(Call c) {
        JsonArray areas = new JsonArray();
        for (JsonObject area : c.store.rows("openAreas", a -> true)) {
            JsonObject row = new JsonObject();
            row.add("name", area.get("name"));
            areas.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("areas", areas);
        return out;
    }

    /**
     * notices → noticeId: noticeType, noticeTitle, noticeContent, imgs, createDate and optionally
     * erpServiceId (a team's own notice, shown only to its members). Newest first.
     */
    private static JsonElement findNoticeByType(Call c) {
        JsonObject user = c.self();
        int type = c.i("noticeType");
        List<JsonObject> rows = c.store.rows("notices", n -> n.get("noticeType").getAsInt() == type
                && (!n.has("erpServiceId") || n.get("erpServiceId").equals(user.get("erpServiceId"))));
        Collections.reverse(rows);
        JsonArray notices = new JsonArray();
        for (JsonObject notice : rows) {
            notices.add(notice.deepCopy());
        }
        JsonObject out = new JsonObject();
        out.add("notices", notices);
        return out;
    }
}
