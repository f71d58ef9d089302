/*
 * Bottom sheet with a date picker and a switch that reports a birthday choice through
 * BirthdayPickListener. initViews runs from onViewCreated after onCreateView has bound the layout.
 * It sets the switch to the constructor state and starts the picker at today's date. Results
 * arrive as a type code: 0 when the switch turns on, -1 when it turns off, and 1 with a
 * year-month-day string from the sure button.
 */
package com.zaltavan.funny.ui.BottomSheetDialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zaltavan.funny.R;
import com.zaltavan.funny.view.BaseBottomSheetDialog;
import com.zaltavan.funny.view.CustomSwitchButton;

import app.common.DebouncedClickListener;
import app.databinding.DatePickerBaseBinding;
import com.blankj.utilcode.util.SizeUtils;

import java.util.Calendar;

public class ChoseBirthdayDialog extends BaseBottomSheetDialog {

    public DatePickerBaseBinding binding;

    public BirthdayPickListener listener;

    /**
     * year, month and day hold today's date with the month counted from 1. The selected fields
     * hold the same date with the month counted from 0, as the picker expects.
     */
    public int year;

    public int month;

    public int day;

    public int selectedYear;

    public int selectedMonth;
    
    public int selectedDay;

    public boolean toggleOn;

    public ChoseBirthdayDialog(boolean state) {
        this.toggleOn = state;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public int getScreenHeight() {
        return SizeUtils.dp2px(380);
    }

    public final void initViews() {
        binding.switchButton.setOnToggleChanged(new CustomSwitchButton.OnToggleChangedListener() {
            @Override
            public void onToggle(boolean isOn) {
                if (isOn) {
                    // Switch changes carry an empty string, and only type 1 carries a date.
                    listener.onResult(0, "");
                } else {
                    listener.onResult(-1, "");
                }
            }
        });
        binding.datePicker.setOnClickListener(clickListener);
        setSwitchState(toggleOn);
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar months run from 0, so March gives 2 here and month becomes 3. The picker calls
        // below subtract 1 again.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        selectedYear = year;
        selectedMonth = month - 1;
        selectedDay = day;

        // The null listener means picker changes are not reported, and the date is read from the
        // picker only when the result is built.
        binding.datePicker.init(year, month - 1, day, null);
        binding.dateText.setOnClickListener(clickListener);

    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onSafeClick(View view) {

            if (listener == null) return;
            // Only a view with id sure produces a result, and clicks on other registered views do
            // nothing.
            if (view.getId() == R.id.sure) {
                // Adds 1 back to the picker's 0-based month and applies no zero padding, so a
                // picker month of 2 and day 5 yield "-3-5" after the year.
                String result = binding.datePicker.getYear() + "-" + (binding.datePicker.getMonth() + 1) + "-" + binding.datePicker.getDayOfMonth();
                listener.onResult(1, result);
            }
        }
    };

    public void setSwitchState(boolean state) {
        // binding itself must already be set, so call this only after onCreateView.
        if (binding.switchButton != null) {
            if (state) {
                binding.switchButton.setToggleOn();
            } else {
                binding.switchButton.setToggleOff();
            }
        }
    }

    public void setListener(BirthdayPickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_my_chose_birthday, container);
        binding = DataBindingUtil.bind(rootView, null);
        return rootView;
    }

    public interface BirthdayPickListener {
        void onResult(int type, String birthday);
    }
}
