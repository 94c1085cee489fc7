/*
 * Builds a row of seven tab buttons from a root view, gives each an icon that switches between two
 * drawables when activated, and routes taps on them. Each button carries its array index as a tag,
 * and onClick reads that tag back. With a listener registered, onClick forwards indices 0 to 5 to
 * it. With no listener, onClick highlights the tab itself through click. Index 6 is neither
 * forwarded nor highlighted, so once a listener is set, the highlight changes only through
 * explicit click calls.
 */
package dalbelia.com.emojikeyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

public class EmojiTitle implements View.OnClickListener{

    /**
     * Pairs a button with its underline so that both always share the same activated state.
     */
    private class TitleViewHolder {
        public final ImageButton btn;
        public final ImageView bottomLine;

        public TitleViewHolder(View view, int tag) {
            btn = view.findViewById(R.id.emoji_title);
            bottomLine = view.findViewById(R.id.bottomLine);
            // The tag is this holder's index in titles, which onClick reads back.
            btn.setTag(tag);
        }

        public void deActivate() {
            btn.setActivated(false);
            bottomLine.setActivated(false);
        }
        public void activate() {
            btn.setActivated(true);
            bottomLine.setActivated(true);
        }
    }

    public interface OnItemClickedListener{
        void onItemClicked(int tag);
    }

    final private Context mContext;
    private TitleViewHolder[] titles = null;
    private OnItemClickedListener listener = null;

    public EmojiTitle(Context context, View root) {
        mContext = context;
        View recentTitle = root.findViewById(R.id.recentTitle);
        View smileyTitle = root.findViewById(R.id.smileyTitle);
        View natureTitle = root.findViewById(R.id.natureTitle);
        View bellsTitle= root.findViewById(R.id.bellsTitle);
        View vehicleTitle= root.findViewById(R.id.vehicleTitle);
        View numberTitle= root.findViewById(R.id.numberTitle);
        View backSpaceTitle= root.findViewById(R.id.backSpaceTitle);
        // titles[i] must get tag i, because click uses the tag value directly as an index into
        // this array.
        titles = new TitleViewHolder[]{
                new TitleViewHolder(recentTitle, 0),
                new TitleViewHolder(smileyTitle, 1),
                new TitleViewHolder(natureTitle, 2),
                new TitleViewHolder(bellsTitle, 3),
                new TitleViewHolder(vehicleTitle, 4),
                new TitleViewHolder(numberTitle, 5),
                new TitleViewHolder(backSpaceTitle, 6)};
        setSelector(titles[0].btn, R.drawable.ic_schedule_grey_500_24dp, R.drawable.ic_schedule_white_24dp);
        setSelector(titles[1].btn, R.drawable.ic_mood_grey_500_24dp,R.drawable.ic_mood_white_24dp);
        setSelector(titles[2].btn, R.drawable.ic_flower_grey_500_24dp, R.drawable.ic_flower_white_24dp);
        setSelector(titles[3].btn, R.drawable.ic_bell_grey_500_24dp, R.drawable.ic_bell_white_24dp);
        setSelector(titles[4].btn, R.drawable.ic_directions_car_grey_500_24dp, R.drawable.ic_directions_car_white_24dp);
        setSelector(titles[5].btn, R.drawable.ic_hashtag_grey_500_24dp, R.drawable.ic_hashtag_white_24dp);
        setSelector(titles[6].btn, R.drawable.ic_backspace_grey_500_24dp, R.drawable.ic_backspace_white_24dp);
        for(TitleViewHolder t : titles) {
            t.btn.setOnClickListener(this);
        }
    }

    /**
     * The lint warning is suppressed because the two-argument getDrawable is reached only when the
     * Utils check reports Lollipop or later.
     */
    @SuppressLint("NewApi")
    private void setSelector(ImageButton button,int iconId,int activatedIconId) {
        StateListDrawable states = new StateListDrawable();
        if (Utils.isAtleastLollipop()) {
            // The activated state is added first because StateListDrawable picks the first entry
            // that matches; the empty state set matches any state and acts as the fallback.
            states.addState(new int[] {android.R.attr.state_activated}, mContext.getResources().getDrawable(activatedIconId,null));
            states.addState(new int[] {}, mContext.getResources().getDrawable(iconId, null));
        } else {
            states.addState(new int[] {android.R.attr.state_activated}, mContext.getResources().getDrawable(activatedIconId));
            states.addState(new int[] {}, mContext.getResources().getDrawable(iconId));
        }

        button.setImageDrawable(states);
    }

    @Override
    public void onClick(View view) {
        // The tag was stored as an int and boxed, so this cast unboxes it.
        int position  = (int)view.getTag();
        if(listener != null) {
            // the last title (backspace) is not reported to the listener
            if(position < 6)
                listener.onItemClicked(position);
        } else
            click(position);
    }

    /**
     * Passing null restores the self-highlighting path in onClick.
     */
    public void setOnClickListener(OnItemClickedListener listener) {
        this.listener = listener;
    }
    /**
     * Clears every tab and then activates only the chosen one, so at most one tab is lit; for
     * example, click(2) lights only the third tab. Positions 6 and above are ignored, and a
     * negative position would throw when it indexes titles.
     */
    public void click(int position) {
        if(position < 6) {
            for(TitleViewHolder t : titles) {
                t.deActivate();
            }
            titles[position].activate();
        }
    }

}
