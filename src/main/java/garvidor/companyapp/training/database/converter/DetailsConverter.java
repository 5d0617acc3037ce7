/*
 * Room converter that turns a Details object into a JSON string for storage and back again,
 * through one shared Gson instance.
 */
package garvidor.companyapp.training.database.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import garvidor.companyapp.training.database.model.quiz_detail.Details;

/**
 * Stores a quiz's details as JSON text in details_entity.details.
 */
public class DetailsConverter {
    private final Gson gson = new Gson();

    @TypeConverter
    public String fromValuesRuleModel(Details details) {
        // A null value stays null both ways, so a row without details reads back as null.
        return details == null ? null : gson.toJson(details);
    }

    @TypeConverter
    public Details toRuleModelValues(String value) {
        return value == null ? null : gson.fromJson(value, Details.class);
    }
}
