/*
 * Lists the IM recent contacts, each row showing the contact id and the last message text, and
 * opens a P2P chat with the contact that is tapped. The list is refilled from an async query on
 * every onResume. The contacts field is kept in the same order as the rows, so a tapped position
 * maps to its contact. The empty view appears while there are no rows.
 */
package com.dramerix.marry.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dramerix.marry.R;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * 私信: the IM recent contacts (contact id and last message); a tap opens the chat with that contact.
 */
public class ChatFragment extends Fragment {
    private ListView chat_list;
    private final List<RecentContact> contacts = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        chat_list = (ListView) view.findViewById(R.id.chat_list);
        chat_list.setEmptyView(view.findViewById(R.id.chat_empty));
        chat_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Relies on contacts and the adapter rows being built together in onResume; the
                // same position indexes both.
                P2PMessageActivity.start(getActivity(), contacts.get(position).getContactId(), null, null);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                // The callback may arrive after the fragment has left its activity or before its
                // view exists. In those cases, and when the query returns no list, the current
                // rows stay as they are.
                if (result == null || chat_list == null || getActivity() == null) {
                    return;
                }
                contacts.clear();
                contacts.addAll(result);
                List<String> rows = new ArrayList<>();
                for (RecentContact c : contacts) {
                    // A null content becomes an empty second line instead of the text "null".
                    rows.add(c.getContactId() + "\n" + (c.getContent() == null ? "" : c.getContent()));
                }
                // A new ArrayAdapter of plain simple_list_item_1 rows replaces the old adapter on
                // each result.
                chat_list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
            }
        });
    }
}
