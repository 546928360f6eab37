/*
 * Holds the views of one profession row: five rating icons, the profession text, the divider line
 * and the spacer. It also keeps the builder that created it.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class ProfessionViewHolder {
    public ImageView level1View;
    public ImageView level2View;
    public ImageView level3View;
    public ImageView level4View;
    public ImageView level5View;
    public TextView professView;
    public ImageView lineView;
    public TextView emptyView;

    final BusinessCardProfessionItemBuilder owner;

    ProfessionViewHolder(BusinessCardProfessionItemBuilder owner) {
        this.owner = owner;
    }
}
