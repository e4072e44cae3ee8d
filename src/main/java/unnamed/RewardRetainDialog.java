package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import sg.bigo.ads.R;

final class RewardRetainDialog extends Dialog {
    Listener listener;

    public RewardRetainDialog(@NonNull Context context) {
        super(context, R.style.BigoAd_Dialog_Fullscreen);
        setCanceledOnTouchOutside(true);
    }

    @Override protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = LayoutInflater.from(getContext()).inflate(R.layout.bigo_ad_dialog_reward_retain, null, false);
        setContentView(root);

        root.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View v) {
                dismiss();
            }
        });

        root.findViewById(R.id.btn_resume).setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View v) {
                if (listener != null) {
                    Listener current = listener;
                }
                dismiss();
            }
        });

        root.findViewById(R.id.btn_skip).setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View v) {
                if (listener != null) {
                    listener.onSkip();
                }
                dismiss();
            }
        });
    }

    @Override protected final void onStart() {
        super.onStart();
        if (listener != null) {
            listener.onShow();
        }
    }

    @Override protected final void onStop() {
        super.onStop();
        if (listener != null) {
            listener.onHide();
            listener = null;
        }
    }

    interface Listener {
        void onShow();

        void onHide();

        void onSkip();
    }
}
