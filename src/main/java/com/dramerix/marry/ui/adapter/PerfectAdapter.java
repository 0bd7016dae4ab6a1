/*
 * Binds GuBean rows into item_sched_perfect views that hold a role label, a name field, a phone
 * field, a contact-book button and a delete mark. Each holder is its own TextWatcher for both
 * fields. After a user edit it builds a fresh GuBean from the row's occupation and the trimmed
 * texts and hands it to the listener. Bind fills the fields while the binding flag is raised, then
 * attaches click listeners that capture the bound bean. Editing and the book button are switched
 * on only when type is 1.
 */
package com.dramerix.marry.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dramerix.marry.R;
import com.dramerix.marry.bean.GuBean;

/**
 * Editable contact rows (occupation, name, phone), the form version of PerfectDeatilsAdapter.
 * Type 1 (add schedule) reports every edit as onItemClick(theEditText, GuBean, row), the
 * contact-book button as (button, bean, row) and the delete mark as (view, bean, -3). Type 2
 * only has the delete mark.
 */
public class PerfectAdapter extends SimpleBaseRecycleViewAdapter<PerfectAdapter.AddGameHolder> {
    /**
     * A value of 1 makes rows editable and shows the book button; any other value gives read-only
     * rows where only the delete mark reacts.
     */
    private int type;

    public PerfectAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    public class AddGameHolder extends RecyclerView.ViewHolder implements TextWatcher {
        TextView text_occupation;
        EditText edit_name;
        EditText edit_phone;
        TextView text_book;
        TextView text_del;
        /**
         * Row this holder was last bound to. afterTextChanged reads it because the watcher is
         * attached once per holder, not once per row.
         */
        int position;
        /**
         * True only while onBindViewHolder calls setText, which fires afterTextChanged; without it
         * every bind would report the stored texts as a user edit.
         */
        boolean binding;

        public AddGameHolder(View convertView) {
            super(convertView);
            text_occupation = (TextView) convertView.findViewById(R.id.text_occupation);
            edit_name = (EditText) convertView.findViewById(R.id.edit_name);
            edit_phone = (EditText) convertView.findViewById(R.id.edit_phone);
            text_book = (TextView) convertView.findViewById(R.id.text_book);
            text_del = (TextView) convertView.findViewById(R.id.text_del);
            edit_name.addTextChangedListener(this);
            edit_phone.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Texts set while binding are not user edits.
            if (binding || type != 1 || mOnItemClickListener == null) {
                return;
            }
            GuBean row = (GuBean) getItem(position);
            if (row == null) {
                return;
            }
            // A new bean is sent instead of the row object, so the listener decides whether to
            // copy the name and phone into the list.
            GuBean bean = new GuBean();
            bean.setOccupation(row.getOccupation());
            bean.setName(edit_name.getText().toString().trim());
            bean.setPhone(edit_phone.getText().toString().trim());
            // The focused field is passed as the view, which lets the listener tell a name edit
            // from a phone edit.
            mOnItemClickListener.onItemClick(edit_name.hasFocus() ? edit_name : edit_phone, bean, position);
        }
    }

    @Override
    public AddGameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sched_perfect, parent, false);
        return new AddGameHolder(view);
    }

    @Override
    public void onBindViewHolder(AddGameHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final GuBean bean = (GuBean) getItem(position);
        holder.binding = true;
        holder.position = position;
        holder.text_occupation.setText(bean.getOccupation());
        holder.edit_name.setHint(bean.getOccupation());
        holder.edit_phone.setHint(bean.getOccupation() + "电话");
        holder.edit_name.setText(bean.getName());
        holder.edit_phone.setText(bean.getPhone());
        holder.binding = false;
        holder.edit_name.setEnabled(type == 1);
        holder.edit_phone.setEnabled(type == 1);
        holder.text_book.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        // Listeners are rebuilt on each bind so they capture this row's bean and position. The
        // book click reports the real position, while the delete click reports -3 so callers can
        // tell the two apart.
        holder.text_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, bean, position);
                }
            }
        });
        holder.text_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, bean, -3);
                }
            }
        });
    }
}
