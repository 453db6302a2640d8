/*
 * Holds the views of the game layout: the root, six slot images, the spin button and the score
 * text. Each is looked up once by id when the binding is made, so callers reach them as plain
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ph.ixrabex.shakeysap.R;

/**
 * Binding of fragment_game: six slots, the spin button and the score.
 */
public final class FragmentGameBinding implements ViewBinding {
    public final View rootView;
    public final AppCompatImageView ivSlotFirst;
    public final AppCompatImageView ivSlotSecond;
    public final AppCompatImageView ivSlotThird;
    public final AppCompatImageView ivSlotFourth;
    public final AppCompatImageView ivSlotFifth;
    public final AppCompatImageView ivSlotSixth;
    public final Button btnSpin;
    public final TextView tvScore;

    public FragmentGameBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null when the root lacks that id, so a missing view leaves its
        // field null instead of failing here.
        ivSlotFirst = rootView.findViewById(R.id.ivSlotFirst);
        ivSlotSecond = rootView.findViewById(R.id.ivSlotSecond);
        ivSlotThird = rootView.findViewById(R.id.ivSlotThird);
        ivSlotFourth = rootView.findViewById(R.id.ivSlotFourth);
        ivSlotFifth = rootView.findViewById(R.id.ivSlotFifth);
        ivSlotSixth = rootView.findViewById(R.id.ivSlotSixth);
        btnSpin = rootView.findViewById(R.id.btnSpin);
        tvScore = rootView.findViewById(R.id.tvScore);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
