package app.content.resolver.parser

import com.app.core.model.Type

/** The parser for the rows of each type's query. */
class GalleryParserFactory(val parsers: Map<Type, GalleryParser>)
