/*
 * Drives the field screens against the local backend and checks both what they show and what the
 * backend store holds. Fields are seeded through the app's own addFineland request or typed into
 * AddFieldActivity. Service orders are written straight into the store. Every helper relies on the
 * user saved by the latest signUpAndLogin, so each test signs up before adding fields or opening
 * screens. Screens are reached by clicking as a user does and picked up with next(), and list
 * dialogs are answered with pick(), which always acts on the dialog shown last.
 */
package com.minodex.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.farmer.activity.MainActivity;
import com.minodex.farmer.activity.home.HomeOperationActivity;
import com.minodex.farmer.activity.mine.field.AddFieldActivity;
import com.minodex.farmer.activity.mine.field.FieldDetailsActivity;
import com.minodex.farmer.activity.mine.field.MyFieldActivity;
import com.minodex.farmer.activity.mine.field.WorkRecordActivity;
import com.minodex.farmer.activity.mine.order.ServiceOrderDetailsActivity;
import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.api.bean.User;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** My fields from the Mine tab: the list, adding a field, its details and its work records. */
public class FieldTest extends AppTestCase {

    /** A field of the saved user, added through the app's own request. */
    private int addField(String name) {
        // The request's answer is not read. The stored row is what the test uses, and
        // fieldDetailsShowTheField later expects these exact numbers on the details screen.
        FarmerApiManager.getFarmerApiManager().addFineland(farmingId(), name, 8.5, "江苏省", "南京市", "江宁区",
                "东山街道", "水稻", 3, 1200, 800, 2.6, 40).blockingFirst();
        // The id is looked up in the store by name, so a second field with the same name would
        // return whichever row matches first.
        return backend.store().first("finelands", f -> f.get("name").getAsString().equals(name))
                .get("finelandId").getAsInt();
    }

    private int farmingId() {
        // Reads the farming id that LoginActivity.saveUser stored for the current user; -1 comes
        // back when nothing has been saved yet.
        return (int) SharePreferencesUtils.get(context, "_User", "farming_id", -1);
    }

    /** Main → Mine tab → 我的良田, its list loaded. */
    private MyFieldActivity myFields() {
        // A new MainActivity is built each time, so the Mine tab loads the fields of whoever
        // signed up last.
        MainActivity main = start(MainActivity.class, new Intent(context, MainActivity.class));
        click(main.findViewById(R.id.ll_mine));
        click(main.findViewById(R.id.rl_my_field));
        MyFieldActivity fields = next(MyFieldActivity.class);
        // Even with no fields the list shows its add row, so more than zero rows only means the
        // answer has been bound.
        waitFor(() -> rows(fields) > 0);
        return fields;
    }

    private static int rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_fields);
        // Counts laid-out children, not adapter items. It gives 0 until the adapter is set, so
        // waitFor keeps polling instead of throwing.
        return list.getAdapter() == null ? 0 : list.getChildCount();
    }

    /** The row of the list showing the text. */
    private View row(Activity activity, int listId, String text) {
        RecyclerView list = activity.findViewById(listId);
        // Only laid-out children are searched, so the row has to be on screen. A miss fails with
        // every text of the list, to show what was there.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** Picks an entry of the dialog shown last. */
    private void pick(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may be an androidx or a platform AlertDialog. Any other dialog class
        // makes the cast fail.
        ListView list = dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getListView()
                : ((android.app.AlertDialog) dialog).getListView();
        // Clicking an entry can open the next dialog, so consecutive picks each act on the dialog
        // the previous click left on top.
        shadowOf(list).performItemClick(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A service order of the field as the service team's app leaves it. */
    private int order(int fieldId, int serviceType, int status, String date) {
        // Writes the order directly into the store with this field's id as the only entry of
        // finelandIds. insert returns the key it assigned under id.
        JsonObject order = new JsonObject();
        order.addProperty("userFarmingId", farmingId());
        JsonArray ids = new JsonArray();
        ids.add(fieldId);
        order.add("finelandIds", ids);
        order.addProperty("serviceType", serviceType);
        order.addProperty("muNumber", 8.5);
        order.addProperty("status", status);
        order.addProperty("teamName", "江宁植保队");
        order.addProperty("createDate", date);
        return backend.store().insert("serviceOrders", "id", order);
    }

    @Test
    public void myFieldsListOnlyTheUsersFields() {
        // The second sign-up replaces the saved user. The list must then hold only that user's
        // field (name, status, details button) followed by the add row.
        signUpAndLogin("13900000001", "abc123");
        addField("别人的田");
        signUpAndLogin("13900000002", "abc123");
        addField("东头水田");
        MyFieldActivity fields = myFields();
        List<String> shown = texts(fields.findViewById(R.id.rv_fields));
        assertEquals(Arrays.asList("东头水田", "待验证", "详情", "添加良田"), shown);
    }

    @Test
    public void addedFieldShowsUnderMyFields() {
        signUpAndLogin("13900000003", "abc123");
        MyFieldActivity fields = myFields();
        // The add button sits on the list's extra row, which is found by its text.
        click(row(fields, R.id.rv_fields, "添加良田").findViewById(R.id.btn_add_field));
        AddFieldActivity add = next(AddFieldActivity.class);
        type(add, R.id.edt_field_name, "西坡旱地");
        type(add, R.id.edt_field_area, "12.5");
        click(add.findViewById(R.id.rl_zone));
        // Three picks answer the zone dialogs in turn. Entries 0, 0 and 3 give the province, city
        // and district asserted just below.
        pick(0);
        pick(0);
        pick(3);
        assertEquals("江苏省南京市江宁区", ((android.widget.TextView) add.findViewById(R.id.tv_zone_value)).getText().toString());
        type(add, R.id.edt_address, "秣陵街道");
        type(add, R.id.edt_crop, "小麦");
        type(add, R.id.edt_pesticide, "2");
        type(add, R.id.edt_manure, "30");
        type(add, R.id.edt_num, "900");
        type(add, R.id.edt_expend, "600");
        type(add, R.id.edt_unit, "2.4");
        click(add.findViewById(R.id.btn_commit));
        // The list screen stays open under AddFieldActivity and must reload by itself to show the
        // new field.
        waitFor(add::isFinishing);
        assertTrue(ShadowToast.showedToast("添加成功"));
        waitFor(() -> texts(fields.findViewById(R.id.rv_fields)).contains("西坡旱地"));
        // The store was cleared in startBackend and this is the only field added, so the first row
        // is the one just typed. The asserts map boxes to stored names: the district goes to area,
        // the area box to square, edt_num to yield, edt_unit to price.
        JsonObject row = backend.store().first("finelands", f -> true);
        assertEquals("江宁区", row.get("area").getAsString());
        assertEquals(12.5, row.get("square").getAsDouble(), 0);
        assertEquals(900, row.get("yield").getAsDouble(), 0);
        assertEquals(2.4, row.get("price").getAsDouble(), 0);
        assertEquals(30, row.get("manure").getAsDouble(), 0);
    }

    @Test
    public void addFieldChecksItsInput() {
        signUpAndLogin("13900000004", "abc123");
        AddFieldActivity add = start(AddFieldActivity.class, new Intent(context, AddFieldActivity.class));
        // Commits after each missing piece to walk the screen's checks in order: name, area, zone,
        // number format. Only the last attempt gets past the screen.
        click(add.findViewById(R.id.btn_commit));
        assertEquals("请输入名称", toast());
        type(add, R.id.edt_field_name, "西坡旱地");
        click(add.findViewById(R.id.btn_commit));
        assertEquals("请输入面积", toast());
        for (int id : new int[]{R.id.edt_address, R.id.edt_crop, R.id.edt_pesticide, R.id.edt_manure,
                R.id.edt_num, R.id.edt_expend, R.id.edt_unit}) {
            // Filling the other boxes with 1 keeps their checks out of the way, so the zone check
            // is the one reached next.
            type(add, id, "1");
        }
        type(add, R.id.edt_field_area, "0");
        click(add.findViewById(R.id.btn_commit));
        assertEquals("请输入省份", toast());
        click(add.findViewById(R.id.rl_zone));
        // Entries 1, 0 and 0 fill the zone; any zone will do for this test.
        pick(1);
        pick(0);
        pick(0);
        // A lone dot is expected to fail parsing as a number on the screen, before any request is
        // sent.
        type(add, R.id.edt_field_area, ".");
        click(add.findViewById(R.id.btn_commit));
        assertEquals("请输入正确的数字", toast());
        type(add, R.id.edt_field_area, "0");
        click(add.findViewById(R.id.btn_commit));
        // An area of 0 passes the screen but is refused by the backend. The toast arrives over the
        // network, hence waitFor. The screen stays open and nothing is stored.
        waitFor(() -> "出错：面积必须大于0".equals(toast()));
        assertFalse(add.isFinishing());
        assertTrue(backend.store().rows("finelands", f -> true).isEmpty());
    }

    @Test
    public void fieldDetailsShowTheField() {
        signUpAndLogin("13900000005", "abc123");
        int id = addField("东头水田");
        MyFieldActivity fields = myFields();
        click(row(fields, R.id.rv_fields, "东头水田"));
        FieldDetailsActivity details = next(FieldDetailsActivity.class);
        waitFor(() -> texts(details.getWindow().getDecorView()).contains("东头水田"));
        List<String> shown = texts(details.getWindow().getDecorView());
        // Numbers appear as the app prints doubles, so the integers given to addFineland show with
        // .0. The address is province, city, district and street joined without separators.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("8.5", "江苏省南京市江宁区东山街道", "水稻",
                "3.0", "40.0", "1200.0", "800.0", "2.6")));
        click(details.findViewById(R.id.tv_work_record));
        // peek leaves the intent queued. Only its target and its finelandId extra are checked, and
        // that extra must equal the store's id.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(WorkRecordActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getIntExtra("finelandId", -1));
    }

    @Test
    public void workRecordsComeFromTheFieldsFinishedServiceOrders() {
        signUpAndLogin("13900000006", "abc123");
        int id = addField("东头水田");
        int other = addField("西坡旱地");
        // Four orders: status 4 and status 3 on this field, status 2 on this field, and status 4
        // on the other field. Only the first two are expected as records, newest createDate first.
        // So statuses 3 and 4 count here, while 2 and orders on other fields do not.
        order(id, 0, 4, "2025-03-01 09:00:00");
        order(id, 1, 2, "2025-04-01 09:00:00");
        order(other, 2, 4, "2025-04-02 09:00:00");
        int sprayed = order(id, 1, 3, "2025-05-01 09:00:00");
        Intent start = new Intent(context, WorkRecordActivity.class).putExtra("finelandId", id);
        WorkRecordActivity records = start(WorkRecordActivity.class, start);
        RecyclerView list = records.findViewById(R.id.rv_work_record);
        // Waits for exactly two laid-out rows. An unfinished or other-field order showing up would
        // make a third row, and the wait would time out.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);
        assertEquals(Arrays.asList("打药", "2025-05-01 09:00:00", "作业亩数：8.5亩，服务团队：江宁植保队",
                "施肥", "2025-03-01 09:00:00", "作业亩数：8.5亩，服务团队：江宁植保队"), texts(list));
        // The top row is the newest order, so its click must carry that order's id as orderId.
        click(list.getChildAt(0));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(ServiceOrderDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(sprayed, intent.getIntExtra("orderId", -1));

        // A field no service has finished on yet shows the empty state.
        WorkRecordActivity none = start(WorkRecordActivity.class,
                new Intent(context, WorkRecordActivity.class).putExtra("finelandId", addField("北边菜地")));
        // A new field has no orders at all, so the list stays empty and the empty layout must
        // become visible.
        waitFor(() -> none.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void chosenFieldsGoToTheServiceOrder() {
        signUpAndLogin("13900000007", "abc123");
        addField("东头水田");
        int chosen = addField("西坡旱地");
        MyFieldActivity fields = myFields();
        // Choose mode shows the bottom bar and drops the add row from the list.
        click(fields.findViewById(R.id.tv_choose_field));
        assertEquals(View.VISIBLE, fields.findViewById(R.id.ll_nav_bottom).getVisibility());
        assertFalse(texts(fields.findViewById(R.id.rv_fields)).contains("添加良田"));
        click(fields.findViewById(R.id.btn_to_order));
        // With nothing ticked, the order button only toasts and opens no dialog.
        assertEquals("请选择需要植保的良田", toast());
        click(row(fields, R.id.rv_fields, "西坡旱地").findViewById(R.id.iv_choose));
        click(fields.findViewById(R.id.btn_to_order));
        // Entry 1 of the dialog the order button opens. The started intent then carries noticeType
        // 1 and only the ticked field's id, and choose mode ends with the bar hidden.
        pick(1);
        assertEquals(View.GONE, fields.findViewById(R.id.ll_nav_bottom).getVisibility());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(HomeOperationActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("noticeType", -1));
        assertEquals(Arrays.asList(chosen), intent.getIntegerArrayListExtra("finelands"));
    }

    @Test
    public void fieldsOfOtherUsersAreRefused() {
        User owner = signUpAndLogin("13900000008", "abc123");
        int id = addField("东头水田");
        // Signing up again makes a different user current. Every call naming the owner's farming
        // id or field id must come back with a refusal message instead of data.
        signUpAndLogin("13900000009", "abc123");
        FarmerApiManager api = FarmerApiManager.getFarmerApiManager();
        assertEquals("无权操作其他用户的数据", api.findFineland(owner.getUserFarmingId()).blockingFirst().getMessage());
        assertEquals("良田不存在", api.getFinelandById(id).blockingFirst().getMessage());
        assertEquals("良田不存在", api.findFinelandBuild(id).blockingFirst().getMessage());
        assertEquals("无权操作其他用户的数据", api.addFineland(owner.getUserFarmingId(), "田", 1, "江苏省", "南京市",
                "江宁区", "路", "稻", 0, 0, 0, 0, 0).blockingFirst().getMessage());
    }
}
