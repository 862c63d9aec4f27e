/*
 * Pages through a text file mapped read-only into memory, cutting its bytes into screen lines
 * sized by a TextView's paint, width and height. openFile must run before any paging, and the
 * constructor reads the view's measurements, so the view should already be laid out. nextPage
 * moves pageStart to the old pageEnd and calls readPage, which scans forward with readLineAfter.
 * prevPage calls loadPrevPageStart, which scans backward with readLineBefore to find a new
 * pageStart, then rereads forward from there. The byte offsets, pageIndex and the lines vector are
 * shared by these calls, and showPage renders whatever lines currently holds.
 */
package oms.mmc.app.eightcharacters.widget.flip;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.util.Vector;

/**
 * Splits a memory-mapped text file into pages that fit a TextView.
 */
public class TextPager {

    /**
     * Paint from the view, used by breakText to count how many characters fit in viewWidth pixels.
     */
    private Paint paint;
    private File file;
    private MappedByteBuffer mappedBuffer;
    /**
     * Upper bound for every forward scan; readPage and nextPage stop once pageEnd reaches it.
     */
    private int fileLength; // the file length
    private int viewWidth; // the view width of TextView
    private int viewHeight; // the view height of TextView
    /**
     * pageStart and pageEnd bracket the bytes [pageStart, pageEnd) shown on the current page.
     */
    private int pageStart; // the byte offset in the file where the page begins
    private int pageEnd; // the byte offset in the file where the page ends
    private RandomAccessFile randomAccessFile;
    /**
     * Chooses the newline scan in readLineBefore and readLineAfter: "UTF-16LE" and "UTF-16BE" test
     * byte pairs, and any other value tests single 0x0A bytes.
     */
    private String encoding; // the code encode of file
    /**
     * Lines of the page on screen; prevPage and nextPage replace it with the result of readPage.
     */
    private Vector<String> lines; // the lines per page
    private int linesPerPage; // the line count per page
    private volatile int pageIndex; // the index of current page
    /**
     * Only nextPage raises it, so it records the furthest page reached.
     */
    private volatile int maxPageIndex; // the highest page index reached so far
    /**
     * atStart and atEnd are set when prevPage or nextPage refuses to move at a boundary; callers
     * read them after each call.
     */
    private boolean atStart;
    private boolean atEnd;

    public TextPager(Context context, TextView text) {
        file = null;
        mappedBuffer = null;
        fileLength = 0;
        pageStart = 0;
        pageEnd = 0;
        encoding = "utf-8";
        lines = new Vector<String>();
        pageIndex = 0;
        maxPageIndex = 0;

        paint = text.getPaint();
        viewWidth = text.getWidth();
        viewHeight = text.getHeight();
        // Integer division, then one line less: a height of 800 with a line height of 40 gives 800
        // / 40 - 1 = 19 lines, leaving room for the progress line showPage writes first.
        linesPerPage = viewHeight / text.getLineHeight() - 1;
    }

    /**
     * read lines starting at pageEnd until the page is full
     * 
     * @return readed lines for the view
     */
    protected Vector<String> readPage() {
        // Local list that hides the field; prevPage and nextPage assign the returned list to the
        // field.
        Vector<String> lines = new Vector<String>();

        String paragraph = "";
        int charWidth = viewWidth;
        // Reads one paragraph per pass until the page is full or the end of the file is reached.
        while (lines.size() < linesPerPage && pageEnd < fileLength) {
            byte[] paraBuf = readLineAfter(pageEnd); // read for the line
            // pageEnd first moves past the whole paragraph, newline included; the step back below
            // undoes the part that did not fit.
            pageEnd += paraBuf.length;
            try {
                paragraph = new String(paraBuf, encoding);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String lineSeparator = ""; // the end sign of line in file
            // The separator is kept so the step-back byte count includes it.
            if (paragraph.indexOf("\r\n") != -1) {
                lineSeparator = "\r\n";
                paragraph = paragraph.replaceAll("\r\n", "");
            } else if (paragraph.indexOf("\n") != -1) {
                lineSeparator = "\n";
                paragraph = paragraph.replaceAll("\n", "");
            }

            // A blank paragraph still takes one screen line.
            if (paragraph.length() == 0) {
                lines.add(paragraph);
            }

            // split the paragraph into lines that fit the view width
            // until the page is full
            while (paragraph.length() > 0) {
                // breakText measures forward from the start and returns how many characters fit
                // within charWidth.
                int nSize = paint.breakText(paragraph, true, charWidth, null);
                lines.add(paragraph.substring(0, nSize));
                paragraph = paragraph.substring(nSize);
                // Stopping here leaves the unfitted text in paragraph for the step back below.
                if (lines.size() >= linesPerPage) {
                    break;
                }
            }

            // the rest of the paragraph did not fit, step back so that
            // the next page reads it again
            if (paragraph.length() != 0) {
                try {
                    // bytes of the leftover text plus its line separator
                    int delta = (paragraph + lineSeparator).getBytes(encoding).length;

                    pageEnd -= delta;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }

        return lines;
    }

    /**
     * show lines for current page in text for view
     * 
     * @param text
     */
    public void showPage(TextView text) {
        // Progress is the share of bytes before this page: pageStart 500 of fileLength 2000 gives
        // 0.25, which is formatted as "25.0%".
        float rate = (float) (pageStart * 1.0 / fileLength); // display the
                                                             // readed rate
        DecimalFormat df = new DecimalFormat("#0.0");
        String strRate = df.format(rate * 100) + "%";
        // setText replaces the previous page; the lines are then appended one per row.
        text.setText(strRate + "\n");

        for (String strLine : lines) {
            text.append(strLine);
            text.append("\n");
        }
    }

    /**
     * open file for reading
     * 
     * @param filePath
     *            the file to be readed
     * @throws IOException
     */
    public void openFile(String filePath) throws IOException {
        file = new File(filePath);
        long length = file.length();
        fileLength = (int) length;
        randomAccessFile = new RandomAccessFile(file, "r");
        // The whole file is mapped read-only; the RandomAccessFile stays open until close().
        this.mappedBuffer = randomAccessFile.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, length);
    }

    /**
     * read the line readed before
     * 
     * @param readedLength
     *            read begin from this position to front
     * @return one line of data
     */
    protected byte[] readLineBefore(int readedLength) {
        /*
         * find the first char meets 0x0A, then get the line between
         * [pageStart,pageEnd]
         */
        int i;
        byte tmpByte;
        byte tmpByte0;
        // Walks back from readedLength to the byte after the previous newline. The newline sitting
        // at readedLength-1 (readedLength-2 for UTF-16) is the line's own terminator and is
        // ignored. For "ab\ncd\n" with readedLength 6, the scan passes index 5, finds '\n' at 2,
        // sets i to 3 and returns "cd\n". If no newline is found, i ends at 0 and the line starts
        // at the beginning of the file.
        if (encoding.equals("UTF-16LE")) {
            i = readedLength - 2; // because of each cha of UTF-16LE has two
                                      // bytes
            while (i > 0) {
                tmpByte = mappedBuffer.get(i);
                tmpByte0 = mappedBuffer.get(i + 1);
                if (tmpByte == 0x0A && tmpByte0 == 0x00 && i != readedLength - 2) {
                    i += 2;
                    break;
                }
                i--;
            }
        } else if (encoding.equals("UTF-16BE")) {
            i = readedLength - 2; // because of each cha of UTF-16BE has two
                                  // bytes
            while (i > 0) {
                tmpByte = mappedBuffer.get(i);
                tmpByte0 = mappedBuffer.get(i + 1);
                if (tmpByte == 0x00 && tmpByte0 == 0x0A && i != readedLength - 2) {
                    i += 2;
                    break;
                }
                i--;
            }
        } else {
            i = readedLength - 1;
            while (i >= 0) {
                tmpByte = mappedBuffer.get(i);
                // the line's own trailing 0x0A is skipped
                if (tmpByte == 0x0A && i != readedLength - 1) {
                    i++;
                    break;
                }
                i--;
            }
        }

        // we have read the nearest line, we need put it to a legal value
        if (i < 0) {
            i = 0;
        }

        // The result covers bytes [i, readedLength), including the trailing newline.
        int size = readedLength - i;
        byte[] buf = new byte[size];
        for (int j = 0; j < size; j++) {
            buf[j] = mappedBuffer.get(i + j);
        }
        return buf;
    }

    /**
     * load the previous page' content, fill it to linesPerPage line for this
     * page
     */
    protected void loadPrevPageStart() {
        if (pageStart < 0) {
            pageStart = 0;
        }
        Vector<String> lines = new Vector<String>();
        String paragraph = "";
        int charWidth = viewWidth;
        // Collects whole paragraphs backward and prepends each one, so lines stays in file order.
        // Unlike readPage, every paragraph is wrapped in full, so the count can overshoot
        // linesPerPage.
        while (lines.size() < linesPerPage && pageStart > 0) {
            Vector<String> readedParagraph = new Vector<String>();
            byte[] paraBuf = readLineBefore(pageStart);
            pageStart -= paraBuf.length;
            try {
                paragraph = new String(paraBuf, encoding);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Both separator forms are stripped, whichever the paragraph used.
            paragraph = paragraph.replaceAll("\r\n", "");
            paragraph = paragraph.replaceAll("\n", "");

            if (paragraph.length() == 0) {
                readedParagraph.add(paragraph);
            }
            while (paragraph.length() > 0) {
                int nSize = paint.breakText(paragraph, true, charWidth, null);
                readedParagraph.add(paragraph.substring(0, nSize));
                paragraph = paragraph.substring(nSize);
            }
            // insert before lines
            lines.addAll(0, readedParagraph);
        }
        // Trims the surplus from the top so that the page ends where the next page began,
        // advancing pageStart by the encoded length of each dropped line; with 19 lines per page
        // and 22 collected, the first 3 are dropped.
        while (lines.size() > linesPerPage) { // in this way, size of lines is
                                              // largest than linesPerPage
            try {
                pageStart += lines.get(0).getBytes(encoding).length;
                lines.remove(0);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // readPage, which prevPage calls next, starts from pageEnd, so it must equal the new
        // pageStart.
        pageEnd = pageStart;
    }

    /**
     * read the line readed next
     * 
     * @param readedLength
     *            read begin from this position to back
     * @return one line of data
     */
    protected byte[] readLineAfter(int readedLength) {
        /* find the first char meets 0x0A, get the line between [pageStart,pageEnd] */
        int i = readedLength;
        byte tmpByte;
        byte tmpByte0;
        // Scans forward until just past the first newline (0x0A, or its two-byte UTF-16 form) or
        // the end of the file, and returns the bytes read, newline included. For "ab\ncd", a scan
        // from 0 stops at i = 3 and returns "ab\n"; a scan from 3 reaches fileLength 5 and returns
        // "cd".
        if (encoding.equals("UTF-16LE")) { // here for UTF-16LE and UTF-16BE is
                                           // different
            while (i < fileLength - 1) {
                tmpByte = mappedBuffer.get(i++);
                tmpByte0 = mappedBuffer.get(i++);
                if (tmpByte == 0x0A && tmpByte0 == 0x00) {
                    break;
                }
            }
        } else if (encoding.equals("UTF-16BE")) {
            while (i < fileLength - 1) {
                tmpByte = mappedBuffer.get(i++);
                tmpByte0 = mappedBuffer.get(i++);
                if (tmpByte == 0x00 && tmpByte0 == 0x0A) {
                    break;
                }
            }
        } else {
            while (i < fileLength) {
                tmpByte = mappedBuffer.get(i++);
                if (tmpByte == 0x0A) {
                    break;
                }
            }
        }
        int size = i - readedLength;
        byte[] buf = new byte[size];
        for (int j = 0; j < size; j++) {
            buf[j] = mappedBuffer.get(readedLength + j);
        }

        return buf;
    }

    /**
     * show prevPage, you must check whether is at start
     */
    public void prevPage() {
        atEnd = false;

        // At the start of the file nothing is reloaded, and the current lines stay on screen.
        if (pageStart <= 0) {
            pageStart = 0;
            atStart = true;
        } else {
            atStart = false;
            pageIndex--;

            lines.clear();
            loadPrevPageStart();
            lines = readPage();
        }

    }

    /**
     * show nextPage, you must check whether is at end
     */
    public void nextPage() {
        // pageEnd at or past fileLength means the current page already reached the end of the
        // file.
        if (pageEnd >= fileLength) {
            atEnd = true;
        } else {
            atEnd = false;
            pageIndex++;
            if (pageIndex > maxPageIndex) {
                maxPageIndex = pageIndex;
            }

            lines.clear();
            // The new page begins exactly where the previous one ended.
            pageStart = pageEnd;
            lines = readPage();
        }

    }

    public boolean isAtStart() {
        return atStart;
    }

    public boolean isAtEnd() {
        return atEnd;
    }

    /**
     * IOException from closing is printed, not thrown.
     */
    public void close() {
        if (randomAccessFile != null) {
            try {
                randomAccessFile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * @return the maxPageIndex
     */
    public int getMaxPageIndex() {
        return maxPageIndex;
    }

    /**
     * @return the pageIndex
     */
    public int getPageIndex() {
        return pageIndex;
    }

}
