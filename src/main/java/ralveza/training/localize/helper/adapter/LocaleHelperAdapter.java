/*
 * Shows a list of languages in a RecyclerView, one row per Language with a flag from
 * LocaleDataFlag, its name and a check icon that is visible only when the entry is selected. A row
 * click finds the selected entry, moves the selection to the clicked entry, rebinds both rows with
 * a payload and then passes the new language to the ItemListener. The list given to the
 * constructor is changed in place through setSelected.
 */
package ralveza.training.localize.helper.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ralveza.training.localize.helper.ItemListener;
import ralveza.training.localize.helper.R;
import ralveza.training.localize.helper.core.LocaleDataFlag;
import ralveza.training.localize.helper.model.Language;

public class LocaleHelperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static String ITEM_SELECTION_PAYLOAD = "item_selection_payload";
    private ItemListener itemListener;
    private List<Language> languages;
    private LocaleDataFlag localeDataFlag = new LocaleDataFlag();
    private List<Language> languageList = new ArrayList<>();
    /**
     * Index of the last selected entry, set both by bind and by the scan on click; if no entry is
     * selected the scan leaves the old value, starting at 0.
     */
    private int prePositionLanguageSelected = 0;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((LanguageViewHolder) holder).bind(languages.get(position));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            // An empty payload list means a full rebind, which super hands to the two-argument
            // onBindViewHolder.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                // Compared by reference with ==, which matches because notifyItemChanged is given
                // this same static String instance.
                if (payload == ITEM_SELECTION_PAYLOAD) {
                    ((LanguageViewHolder) holder).bind(languages.get(position));
                }
            }

        }
    }

    public LocaleHelperAdapter(List<Language> language, ItemListener itemListener) {
        this.languages = language;
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_language, parent, false);
        return new LanguageViewHolder(view);
    }

    class LanguageViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatImageView flagIcon;
        private final AppCompatTextView nameText;
        private final AppCompatImageView checkIcon;

        public LanguageViewHolder(@NonNull final View itemView) {
            super(itemView);
            flagIcon = itemView.findViewById(R.id.ivFlagItemLanguage);
            nameText = itemView.findViewById(R.id.tvNameLanguage);
            checkIcon = itemView.findViewById(R.id.cbItemLanguage);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < languages.size(); i++) {
                        if (languages.get(i).isSelected()) {
                            prePositionLanguageSelected = i;
                            break;
                        }
                    }
                    // A click on the row that is already selected changes nothing and does not
                    // call the listener.
                    if (prePositionLanguageSelected == getAdapterPosition()) {
                        return;
                    }
                    languages.get(getAdapterPosition()).setSelected(true);
                    languages.get(prePositionLanguageSelected).setSelected(false);
                    // Both rows get the payload, so the row losing the check and the row gaining
                    // it are rebound through bind.
                    notifyItemChanged(prePositionLanguageSelected, ITEM_SELECTION_PAYLOAD);
                    notifyItemChanged(getAdapterPosition(), ITEM_SELECTION_PAYLOAD);
                    itemListener.onItemClickListener(languages.get(getAdapterPosition()));
                }
            });
        }

        public void bind(Language language) {
            // A code with no flag in LocaleDataFlag gives null, and GONE then takes the flag out
            // of the layout.
            if (localeDataFlag.get(language.getLanguageCode()) != null) {
                flagIcon.setVisibility(View.VISIBLE);
                flagIcon.setImageResource(localeDataFlag.get(language.getLanguageCode()));
            } else {
                flagIcon.setVisibility(View.GONE);
            }
            nameText.setText(language.getName());
            if (language.isSelected()) {
                // Binding a selected row also records its position, so the value tracks the list
                // as rows are shown.
                prePositionLanguageSelected = getAdapterPosition();
            }
            // INVISIBLE, unlike GONE above, keeps the check icon's space in the row.
            checkIcon.setVisibility(language.isSelected() ? View.VISIBLE : View.INVISIBLE);
        }
    }

}
