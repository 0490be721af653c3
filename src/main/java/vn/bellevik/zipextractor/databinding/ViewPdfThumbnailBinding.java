/*
 * Binds the PDF thumbnail layout, a CardView holding one image view. inflate creates the card and
 * passes it to bind, which checks for the image child. With only one child to find, bind uses a
 * plain if instead of a labeled block.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

/**
 * View binding for {@code R.layout.view_pdf_thumbnail}.
 */
public final class ViewPdfThumbnailBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView imageViewPdf;

    private ViewPdfThumbnailBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imageViewPdf) {
        this.rootView = rootView;
        this.imageViewPdf = imageViewPdf;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPdfThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the card's layout_ attributes are not turned into layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPdfThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so bind receives the card itself. A true attachToParent
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.view_pdf_thumbnail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPdfThumbnailBinding bind(@NonNull View rootView) {
        // If imageViewPdf is absent, the exception message carries this ID's resource name.
        int id = R.id.imageViewPdf;
        AppCompatImageView imageViewPdf = ViewBindings.findChildViewById(rootView, id);
        if (imageViewPdf == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast comes after the child check, so a missing image is reported before a wrong root
        // type, which throws ClassCastException.
        return new ViewPdfThumbnailBinding((CardView) rootView, imageViewPdf);
    }
}
