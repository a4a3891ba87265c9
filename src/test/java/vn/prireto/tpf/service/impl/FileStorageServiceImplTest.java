/*
 * Exercises FileStorageServiceImpl directly, without Spring, inside a JUnit temporary directory.
 * The single test stores files into a folder that does not exist yet, reads one back, and then
 * removes them, checking the boolean each removal returns.
 */
package vn.prireto.tpf.service.impl;

import static org.assertj.core.api.Assertions.assertThat;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.mock.web.MockMultipartFile;

import vn.prireto.tpf.service.FileStorageService;

class FileStorageServiceImplTest {

    private final FileStorageService fileStorageService = new FileStorageServiceImpl();

    private static MockMultipartFile file(String name) {
        return new MockMultipartFile("file", name, "text/plain", name.getBytes());
    }

    @Test
    void storesLoadsAndRemovesFilesInANewFolder(@TempDir Path root) throws Exception {
        // The uploads folder does not exist yet, so storing the first file has to create it.
        String location = root.resolve("uploads").toString();

        assertThat(fileStorageService.storeSingleFile(location, file("a.txt"))).isEqualTo("a.txt");
        // Storing several files returns their names joined by commas, in the order given.
        assertThat(fileStorageService.storeFiles(location, new MockMultipartFile[] {file("b.txt"), file("c.txt")})).isEqualTo("b.txt,c.txt");
        assertThat(fileStorageService.loadFileAsResource(location, "b.txt").getInputStream()).hasContent("b.txt");

        // Returns true when every listed file existed and was removed.
        assertThat(fileStorageService.removeFiles(location, new String[] {"b.txt", "c.txt"})).isTrue();
        assertThat(fileStorageService.removeFile(location, "a.txt")).isTrue();
        // Removing a file that is already gone returns false.
        assertThat(fileStorageService.removeFile(location, "a.txt")).isFalse();
        assertThat(fileStorageService.removeFiles(location, new String[] {"b.txt"})).isFalse();
        // The folder itself stays after its files are removed.
        assertThat(root.resolve("uploads")).isEmptyDirectory();
    }
}
