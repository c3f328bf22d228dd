// Stand-in for ML Kit's text recognizer (com.google.mlkit vision text), as ImageTextRecognizer calls it: the OCR work is done by Debian's tesseract.
package unnamed;

import android.graphics.ImageDecoder;

/** Decodes into a software bitmap, whose pixels can be read back. */
public final class DecoderHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
