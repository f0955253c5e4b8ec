/*
 * Loads the room list, takes the first room's id, then loads that room's details. Each detail load
 * re-sorts the members, refills the grid with the leading members plus two action cells, and puts
 * back the plain member list. The one RecyclerView below the grid is switched by showList between
 * three modes: the plain list, search results with the search bar, and a checklist with the delete
 * button. Invites and removals both end by calling loadRoom again, which returns the screen to the
 * plain list. Every request goes into one CompositeDisposable, which onDestroy clears.
 */
package com.tornelia.gallery_four.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.gallery_four.R;
import com.tornelia.gallery_four.app.api.CommonService;
import com.tornelia.gallery_four.app.utils.ApiRequest;
import com.tornelia.gallery_four.app.utils.SPUtils;
import com.tornelia.gallery_four.mvp.model.bean.UserBean;
import com.tornelia.gallery_four.mvp.ui.adapter.GroupMemberAdapter;
import com.tornelia.gallery_four.mvp.ui.adapter.GroupMemberGridAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.nanchen.wavesidebar.FirstLetterUtil;
import com.suntek.commonlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 聊天室: the first room of the room list (the one the home tab names) and its members. The grid
 * shows up to GRID_MEMBERS members, then an add and a remove cell; below it all members are listed
 * by first letter. The add cell opens a nickname search whose results are invited with a tap; the
 * remove cell turns the list into a checklist whose picked members are removed (by the owner).
 */
public class ChatPartActivity extends BaseActivity<IPresenter> implements IView {
    /**
     * With the grid's 5 columns, 8 members plus the add and remove cells make exactly two full
     * rows of 10 cells.
     */
    private static final int GRID_MEMBERS = 8;
    /**
     * Holds every pending request so that onDestroy can cancel them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private CommonService service;
    /**
     * Stays 0 until getChatList returns a non-empty list; roomMap sends whatever value it holds at
     * the time.
     */
    private int chatRoomId;
    /**
     * The sorted members from the latest loadRoom. The checklist adapter shows this same list, so
     * the check marks that deleteMembers reads are set on these objects.
     */
    private List<UserBean> members = new ArrayList<>();
    private TitleBar titleBar;
    private GroupMemberGridAdapter gridAdapter;
    private RecyclerView list;
    private View llSearchUser;
    private View tvDeleteMembers;
    private EditText etSearchUser;

    public static void launch(Context context, boolean fromHome) {
        Intent intent = new Intent(context, ChatPartActivity.class);
        intent.putExtra("fromHome", fromHome);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat_part;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar = findViewById(R.id.tb_titleBar);
        titleBar.setTitle(getString(R.string.title_chat_part));
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                finish();
            }
        });
        RecyclerView grid = findViewById(R.id.rvMembersGrid);
        grid.setLayoutManager(new GridLayoutManager(this, 5));
        gridAdapter = new GroupMemberGridAdapter(this, R.layout.item_group_member_grid, new ArrayList<>());
        gridAdapter.setMode(true);
        gridAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the two cells built by cell() carry codes 1 and 2; a tap on a cell with any
            // other code does nothing here.
            int actionCode = gridAdapter.getItem(position).getActionCode();
            if (actionCode == 1) {
                showSearch();
            } else if (actionCode == 2) {
                showChecklist();
            }
        });
        grid.setAdapter(gridAdapter);
        list = findViewById(R.id.mRecyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        llSearchUser = findViewById(R.id.llSearchUser);
        etSearchUser = findViewById(R.id.etSearchUser);
        tvDeleteMembers = findViewById(R.id.tvDeleteMembers);
        findViewById(R.id.tvSearchUser).setOnClickListener(v -> searchUser());
        tvDeleteMembers.setOnClickListener(v -> deleteMembers());
        service = ApiRequest.service(this);
        disposables.add(ApiRequest.run(service.getChatList(token()), this, rooms -> {
            // A null or empty room list leaves chatRoomId at 0 and loads nothing, so the grid
            // stays empty.
            if (rooms.getList() != null && !rooms.getList().isEmpty()) {
                chatRoomId = rooms.getList().get(0).getChatRoomId();
                loadRoom();
            }
        }));
    }

    private void loadRoom() {
        disposables.add(ApiRequest.run(service.getGroupDetailInfo(token(), chatRoomId), this, room -> {
            titleBar.setTitle(room.getName());
            // Replaces the field with a new sorted copy, so no check marks carry over from an
            // earlier checklist.
            members = byFirstLetter(room.getUserList());
            // The subList is copied because adding the action cells to the subList view would
            // insert them into members. With 3 members the grid gets 3 + 2 = 5 cells; with 12 it
            // gets 8 + 2 = 10.
            List<UserBean> cells = new ArrayList<>(members.subList(0, Math.min(GRID_MEMBERS, members.size())));
            cells.add(cell(1));
            cells.add(cell(2));
            gridAdapter.refresh(cells);
            // Builds a fresh adapter over the full sorted list with no checkboxes; the search bar
            // and delete button are hidden.
            showList(new GroupMemberAdapter(this, R.layout.item_group_member, members, false), false, false);
        }));
    }

    private void showSearch() {
        // Clears the previous query; the null adapter leaves the list empty until a search
        // returns.
        etSearchUser.setText("");
        showList(null, true, false);
    }

    private void searchUser() {
        HashMap<String, Object> map = roomMap();
        // The query is trimmed, so a field holding only spaces is sent as an empty nickname.
        map.put("nickname", etSearchUser.getText().toString().trim());
        disposables.add(ApiRequest.run(service.searchUser(map), this, found -> {
            GroupMemberAdapter adapter = new GroupMemberAdapter(this, R.layout.item_group_member, byFirstLetter(found.getList()), false);
            // Each tap sends one invite; the captured adapter maps the position into this result
            // list.
            adapter.setOnItemClickListener((a, view, position) -> invite(adapter.getItem(position)));
            showList(adapter, true, false);
        }));
    }

    private void invite(UserBean user) {
        HashMap<String, Object> map = roomMap();
        map.put("userId", user.getUserId());
        disposables.add(ApiRequest.done(service.inviteNewUser(map), this, () -> {
            showMessage("邀请成功");
            // Reloading refreshes the grid and also leaves search mode.
            loadRoom();
        }));
    }

    private void showChecklist() {
        // Resets every mark, so each checklist starts with nothing picked.
        for (UserBean member : members) {
            member.setChecked(0);
        }
        GroupMemberAdapter adapter = new GroupMemberAdapter(this, R.layout.item_group_member, members, true);
        adapter.setOnItemClickListener((a, view, position) -> {
            UserBean member = adapter.getItem(position);
            // Flips the flag between 0 and 1: 0 becomes 1 and 1 becomes 0.
            member.setChecked(1 - member.getChecked());
            adapter.notifyItemChanged(position);
        });
        showList(adapter, false, true);
    }

    /** Removes the checked members; their ids go comma-separated. */
    private void deleteMembers() {
        StringBuilder userIds = new StringBuilder();
        for (UserBean member : members) {
            if (member.getChecked() == 1) {
                // A comma goes before every id except the first, so checked ids 7 and 12 give
                // 7,12. With nothing checked, the request is still sent, carrying an empty string.
                userIds.append(userIds.length() == 0 ? "" : ",").append(member.getUserId());
            }
        }
        HashMap<String, Object> map = roomMap();
        map.put("userIds", userIds.toString());
        disposables.add(ApiRequest.done(service.deleteGroupMember(map), this, () -> {
            showMessage("移除成功");
            loadRoom();
        }));
    }

    /**
     * search shows the search bar and checklist shows the delete button; the plain list passes
     * false for both.
     */
    private void showList(GroupMemberAdapter adapter, boolean search, boolean checklist) {
        list.setAdapter(adapter);
        llSearchUser.setVisibility(search ? View.VISIBLE : View.GONE);
        tvDeleteMembers.setVisibility(checklist ? View.VISIBLE : View.GONE);
    }

    /** GroupMemberAdapter heads each run of one first letter, so the users go sorted by it. */
    private static List<UserBean> byFirstLetter(List<UserBean> users) {
        // Sorting a copy leaves the caller's list in its original order. List.sort is stable, so
        // users who share a first letter keep the order they arrived in.
        List<UserBean> sorted = new ArrayList<>(users);
        sorted.sort(Comparator.comparing(user -> FirstLetterUtil.getFirstLetter(user.getNickname())));
        return sorted;
    }

    private static UserBean cell(int actionCode) {
        // A placeholder with only an action code set; the grid's click listener tells it apart
        // from members by that code.
        UserBean cell = new UserBean();
        cell.setActionCode(actionCode);
        return cell;
    }

    private HashMap<String, Object> roomMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token());
        map.put("chatRoomId", chatRoomId);
        return map;
    }

    private static String token() {
        // Read from SPUtils on every request rather than cached.
        return SPUtils.getInstance().getString("token");
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showMessage(this, message);
    }

    @Override
    protected void onDestroy() {
        // Disposes the pending requests before the activity is torn down, so their results are not
        // delivered to the finished screen.
        disposables.clear();
        super.onDestroy();
    }
}
