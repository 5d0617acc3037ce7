/*
 * Renders a PDF page by page into a vertical list. onCreate opens the file with PdfRenderer, and
 * the adapter draws each page into a white bitmap when its row is bound. A scroll listener keeps
 * the page counter on the first visible page. The renderer and its descriptor are shared by all
 * rows and closed in onDestroy.
 */
package garvidor.companyapp.training.Base_Partion;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Shows a downloaded PDF inside the app. The caller has decrypted it to
 * GET_DIRECTORY_FILE_PDF/namePdfFile.pdf; the screen opens that copy and then deletes it, so no
 * readable copy stays on the device (the open file stays readable until the screen closes).
 */
public class Pdfact extends AppCompatActivity {

    public static final String PDF_NAME = "namePdfFile.pdf";

    public RecyclerView rv_pages;
    public TextView tv_pages;
    public ParcelFileDescriptor descriptor;
    public PdfRenderer renderer;
    public int pageCount;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and hides the window's contents from recent-apps previews
        // and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_pdf);
        rv_pages = findViewById(R.id.rv_pages);
        tv_pages = findViewById(R.id.tv_pages);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        rv_pages.setLayoutManager(new LinearLayoutManager(this));

        File pdf = decryptedFile();
        try {
            // A missing or unreadable file makes open or the PdfRenderer constructor throw. The
            // screen then shows file_error and closes without building the list.
            descriptor = ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            pageCount = renderer.getPageCount();
        } catch (Exception e) {
            Toast.makeText(this, R.string.file_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Math.min shows 0 of 0 for an empty document and 1 of N otherwise.
        tv_pages.setText(getString(R.string.pdf_pages, Math.min(1, pageCount), pageCount));
        rv_pages.setAdapter(new PageAdapter());
        rv_pages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // findFirstVisibleItemPosition returns -1 when no row is laid out, so only real
                // pages update the counter; at index 4 it shows page 5.
                if (first >= 0) tv_pages.setText(getString(R.string.pdf_pages, first + 1, pageCount));
            }
        });
    }

    public static File decryptedFile() {
        return new File(Global.GET_DIRECTORY_FILE_PDF + "/" + PDF_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs only after opening has succeeded. If onCreate finishes early, onResume is
        // skipped, and onDestroy removes the file instead.
        decryptedFile().delete();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        decryptedFile().delete();
        try {
            // The renderer is closed before its descriptor. Both are null when opening failed, and
            // errors on close are ignored.
            if (renderer != null) renderer.close();
            if (descriptor != null) descriptor.close();
        } catch (Exception ignored) {
        }
    }

    /** One page image per row, rendered at the list's width when the row is shown. */
    public class PageAdapter extends RecyclerView.Adapter<PageAdapter.PageHolder> {

        @Override
        public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setAdjustViewBounds(true);
            image.setBackgroundColor(Color.WHITE);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.padding_small);
            image.setLayoutParams(params);
            return new PageHolder(image);
        }

        @Override
        public void onBindViewHolder(PageHolder holder, int position) {
            // Before layout the list's width is 0, so the width from Global.getSizeScreen is used
            // instead. Math.max keeps the width at least 1, since createBitmap rejects a zero
            // size.
            int width = Math.max(1, rv_pages.getWidth() > 0 ? rv_pages.getWidth() : Global.getSizeScreen(Pdfact.this));
            // PdfRenderer allows only one open page at a time, so opening, rendering and closing a
            // page all happen under the activity's lock.
            synchronized (Pdfact.this) {
                PdfRenderer.Page page = renderer.openPage(position);
                // The page's aspect ratio is kept: a width of 1080 and a 612 by 792 page give 1080
                // * 792 / 612 = 1397 after integer division. A page of zero width gets a square
                // bitmap.
                int height = Math.max(1, page.getWidth() > 0 ? width * page.getHeight() / page.getWidth() : width);
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // The bitmap is filled with white first because render draws over what the bitmap
                // already holds.
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                page.close();
                ((ImageView) holder.itemView).setImageBitmap(bitmap);
            }
        }

        @Override
        public int getItemCount() {
            return pageCount;
        }

        public class PageHolder extends RecyclerView.ViewHolder {
            public PageHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
