/*
 * Turns a list of rows, each a list of cell values, into a one-sheet .xlsx workbook and writes it
 * to a stream, a file or a byte array. Both convenience entry points delegate to writeExcel, which
 * fills the sheet row by row through writeRowData, which maps each value to a cell through
 * setCellValue. Row and column indexes are the list positions, starting at zero.
 */
package vn.prireto.tpf.service.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

import org.apache.commons.io.output.ByteArrayOutputStream;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.RichTextString;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExcelWriteUtility {
    private static final Logger logger = LoggerFactory.getLogger(ExcelWriteUtility.class);

    /**
     * Buffers the whole workbook in memory before returning its bytes.
     */
    public static byte[] writeExcelToByteArray(List<List<Object>> inputData, Function<Object, String> dataFormatter) throws IOException {
        ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
        writeExcel(inputData, byteOutputStream, dataFormatter);
        return byteOutputStream.toByteArray();
    }

    public static void writeExcelToFile(List<List<Object>> inputData, File outFile, Function<Object, String> dataFormatter) throws IOException {
        OutputStream outputStream = null;
        try {
            // Creates or overwrites the file; the finally block closes it whether or not writing
            // fails, since writeExcel never closes the stream it is given.
            outputStream = new FileOutputStream(outFile);
            writeExcel(inputData, outputStream, dataFormatter);
        } finally {
            if (outputStream != null) {
                outputStream.close();
            }
        }
    }

    public static void writeExcel(List<List<Object>> inputData, OutputStream outputStream, Function<Object, String> dataFormatter) throws IOException {
        Workbook workbook = null;
        try {
            // Passing true makes POI create an XSSF (.xlsx) workbook.
            workbook = WorkbookFactory.create(true);
            // A fresh workbook has no sheets, so this creates the first one.
            Sheet sheet = getOrCreateSheet(workbook);

            // Input row i becomes sheet row i; an empty input list yields one empty sheet.
            for (int rowNum = 0; rowNum < inputData.size(); rowNum++) {
                List<Object> rowData = inputData.get(rowNum);
                writeRowData(sheet, rowNum, rowData, dataFormatter);
            }

            // The stream stays open for the caller; the finally closes the workbook even if this
            // write throws.
            workbook.write(outputStream);
        } finally {
            if (workbook != null) {
                workbook.close();
            }
        }
    }

    private static void writeRowData(Sheet sheet, int rowNum, List<Object> rowData, Function<Object, String> dataFormatter) {
        Row row = getOrCreateRow(sheet, rowNum);
        for (int col = 0; col < rowData.size(); col++) {
            Cell cell = getOrCreateCell(row, col);
            // With a formatter, every value is stored as text, so 42 becomes the text cell "42"
            // rather than a number.
            if (dataFormatter != null) {
                setCellValue(cell, dataFormatter.apply(rowData.get(col)));
            } else {
                setCellValue(cell, rowData.get(col));
            }
        }
    }

    private static Sheet getOrCreateSheet(Workbook workbook) {
        int numOfSheet = workbook.getNumberOfSheets();
        return numOfSheet <= 0 ? workbook.createSheet() : workbook.getSheetAt(0);
    }

    private static Row getOrCreateRow(Sheet sheet, int rowNum) {
        Row r = sheet.getRow(rowNum);
        if (r == null) {
            r = sheet.createRow(rowNum);
        }
        return r;
    }

    private static Cell getOrCreateCell(Row row, int colNum) {
        Cell c = row.getCell(colNum);
        if (c == null) {
            c = row.createCell(colNum);
        }
        return c;
    }

    @SuppressWarnings("deprecation")
    private static void setCellValue(Cell cell, Object value) {
        // Checks run in order; any other type falls through to toString, and null becomes an empty
        // string.
        if (value instanceof String) {
            cell.setCellValue((String) value);
        } else if (value instanceof RichTextString) {
            cell.setCellValue((RichTextString) value);
        } else if (value instanceof Number) {
            // Every numeric type is stored as a double, e.g. Integer 7 becomes 7.0.
            cell.setCellValue(((Number) value).doubleValue());
        } else if (value instanceof Date) {
            cell.setCellValue((Date) value);
        } else if (value instanceof Calendar) {
            cell.setCellValue((Calendar) value);
        } else {
            cell.setCellValue(Objects.toString(value, ""));
        }
    }
}
