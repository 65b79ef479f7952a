/*
 * Offers three endpoints with authentication off. form issues the duplicate-submit token, and
 * submit checks the token and validates its input before marking the status. failAfterWrite
 * inserts a row and then throws, so its transaction can be seen rolled back.
 */
package com.torrelor.base.it.example;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

import com.torrelor.base.cdi.annotation.Authentication;
import com.torrelor.base.cdi.annotation.CheckBase;
import com.torrelor.base.cdi.annotation.CheckToken;
import com.torrelor.base.cdi.annotation.SaveToken;
import com.torrelor.base.cdi.annotation.Validate;
import com.torrelor.base.dbflute.exbhv.BPropertyBhv;
import com.torrelor.base.dbflute.exentity.BProperty;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.resources.AbstractResource;

/**
 * An application resource as the program offers it to one: it issues and checks the duplicate-submit token,
 * validates its input, and writes in the resource's transaction.
 */
@Authentication(Authentication.Mode.OFF)
@CheckBase(CheckBase.CheckMode.TYPE_NOT_CHECK)
@Path("/example/token")
public class ExampleTokenResource extends AbstractResource {

    @Inject
    private BPropertyBhv bPropertyBhv;

    @GET
    @Path("/form")
    @SaveToken
    public StatusDto form() {
        return new StatusDto();
    }

    @POST
    @Path("/submit")
    @CheckToken
    @Validate
    public StatusDto submit(StatusDto dto) {
        // TokenIT reads this value to tell a run method from a refused one.
        dto.status.moreValue = "accepted";
        return dto;
    }

    @POST
    @Path("/failAfterWrite")
    public StatusDto failAfterWrite(StatusDto dto) {
        BProperty property = new BProperty();
        // The caller's messageCode becomes the property name, so the test knows which row to look
        // for.
        property.setPropertyNm(dto.status.messageCode);
        property.setPropertyValue("written before the failure");
        bPropertyBhv.insert(property);
        // Thrown after the insert, so the row survives only if the write is not rolled back.
        throw new IllegalStateException("failure after the write");
    }
}
