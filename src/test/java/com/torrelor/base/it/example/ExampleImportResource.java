package com.torrelor.base.it.example;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.core.MediaType;

import org.jboss.resteasy.plugins.providers.multipart.MultipartFormDataInput;

import com.torrelor.base.dto.InputDto;
import com.torrelor.base.dto.master.ScreenItemDto;
import com.torrelor.base.resources.AbstractResource;
import com.torrelor.base.util.FileToDto;
import com.torrelor.base.util.FileUtil;

/**
 * An application resource that imports uploaded files as the program offers it to one: the upload settings come
 * from the part "data", the files from the parts "files[]", and each file's rows go into the grid the settings name.
 */
@Path("/example/import")
public class ExampleImportResource extends AbstractResource {

    @POST
    @Path("/items")
    @Consumes(MediaType.MULTIPART_FORM_DATA)
    public ScreenItemDto items(MultipartFormDataInput upload) throws Exception {
        InputDto param = getUploadParams(upload);
        List<String> files = FileUtil.writeFiles(getUploadFiles(upload));
        ScreenItemDto dto = new ScreenItemDto();
        for (String file : files) {
            FileToDto reader = new FileToDto();
            reader.open(file, param);
            reader.setData(dto, param);
        }
        return dto;
    }
}
