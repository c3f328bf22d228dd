// Stand-in for ML Kit's text recognizer (com.google.mlkit vision text), as ImageTextRecognizer calls it: the OCR work is done by Debian's tesseract.
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** ML Kit's text recogniser: hands the image to tesseract and returns the text blocks it reads. */
public final class RecognitionTask {
    public final String languages;

    public RecognitionTask(String languages) {
        this.languages = languages;
    }

    public TokenList recognize(RecognitionImage image) throws IOException, InterruptedException {
        File input = File.createTempFile("ocr-", ".png");
        try {
            try (FileOutputStream out = new FileOutputStream(input)) {
                image.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process process = new ProcessBuilder("tesseract", input.getPath(), "stdout", "-l", languages)
                    .redirectError(ProcessBuilder.Redirect.DISCARD)
                    .start();
            String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (process.waitFor() != 0) {
                throw new IOException("tesseract exited with " + process.exitValue());
            }
            // Tesseract separates blocks with blank lines; ML Kit's text is the blocks joined by newlines.
            List<String> blocks = new ArrayList<>();
            for (String block : output.replace("\f", "").split("\n\\s*\n")) {
                if (!block.isBlank()) {
                    blocks.add(block.strip());
                }
            }
            return new TokenList(new ConfigSource(String.join("\n", blocks), blocks));
        } finally {
            input.delete();
        }
    }
}
